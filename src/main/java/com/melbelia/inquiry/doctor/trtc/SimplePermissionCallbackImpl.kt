/*
 * Maps PermissionUtils.SimpleCallback results onto optional lambdas set through granted, denied
 * and finally; any lambda left unset is skipped.
 */
package com.melbelia.inquiry.doctor.trtc

import com.blankj.utilcode.util.PermissionUtils

class SimplePermissionCallbackImpl : PermissionUtils.SimpleCallback {
    private var onGranted: (() -> Unit)? = null
    fun granted(impl: () -> Unit) {
        onGranted = impl
    }

    //与granted二选一
    private var onDenied: (() -> Unit)? = null
    fun denied(impl: () -> Unit) {
        onDenied = impl
    }

    /**
     * Runs after the granted or denied handler on both paths, so cleanup shared by both outcomes
     * goes here.
     */
    private var onFinally: (() -> Unit)? = null
    fun finally(impl: () -> Unit) {
        onFinally = impl
    }

    override fun onGranted() {
        onGranted?.invoke()
        onFinally?.invoke()
    }

    override fun onDenied() {
        onDenied?.invoke()
        onFinally?.invoke()
    }
}
