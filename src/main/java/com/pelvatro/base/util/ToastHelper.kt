/*
 * Shows a short toast by passing the text to ToastUtils.
 */
package com.pelvatro.base.util

import com.blankj.utilcode.util.ToastUtils

object ToastHelper {
    fun showShort(text: CharSequence) {
        ToastUtils.showShort(text)
    }
}
