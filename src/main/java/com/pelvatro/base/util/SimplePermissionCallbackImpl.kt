/*
 * Permission callback whose granted and denied handlers are set as lambdas, with a later call
 * replacing an earlier one. PermissionUtils calls onGranted or onDenied, and an unset handler does
 * nothing.
 */
package com.pelvatro.base.util

import com.blankj.utilcode.util.PermissionUtils

class SimplePermissionCallbackImpl : PermissionUtils.SimpleCallback {
    private var onGranted: (() -> Unit)? = null
    private var onDenied: (() -> Unit)? = null
    fun granted(block: () -> Unit) {
        onGranted = block
    }

    fun denied(block: () -> Unit) {
        onDenied = block
    }

    override fun onGranted() {
        onGranted?.invoke()
    }

    override fun onDenied() {
        onDenied?.invoke()
    }
}
