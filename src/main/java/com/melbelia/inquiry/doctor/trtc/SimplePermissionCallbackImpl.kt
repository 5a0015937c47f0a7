package com.melbelia.inquiry.doctor.trtc

import com.blankj.utilcode.util.PermissionUtils

class SimplePermissionCallbackImpl : PermissionUtils.SimpleCallback {
    private var onGranted: (() -> Unit)? = null
    fun granted(impl: () -> Unit) {
        onGranted = impl
    }

    //与granted二选一
    private var onDenied: (() -> Unit)? = null

    private var onFinally: (() -> Unit)? = null

    /**
     * onFinally runs after either outcome, always after that outcome's handler; unset handlers are
     * skipped.
     */
    override fun onGranted() {
        onGranted?.invoke()
        onFinally?.invoke()
    }

    override fun onDenied() {
        onDenied?.invoke()
        onFinally?.invoke()
    }
}
