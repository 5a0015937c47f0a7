/*
 * Default methods that show a long or a short toast through the utilcode ToastUtils.
 */
package com.pelvatro.base.delegate

import com.blankj.utilcode.util.ToastUtils

interface IToast {

    fun showLongToast(text: CharSequence) {
        ToastUtils.showLong(text)
    }

    fun showShortToast(text: CharSequence) {
        ToastUtils.showShort(text)
    }
}
