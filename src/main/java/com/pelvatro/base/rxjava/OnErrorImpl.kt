/*
 * RxJava error consumer that wraps the Throwable in an ErrorInfo and passes it on in a fixed
 * order: first to block, then to the optional view's failed state, then to a toast, then to the
 * log.
 */
package com.pelvatro.base.rxjava

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelvatro.base.delegate.IView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import io.reactivex.functions.Consumer

class OnErrorImpl(
        private val view: IView? = null,
        private val standbyMsg: String? = null,
        private val showToast: Boolean = true,
        private val block: ((ErrorInfo) -> Unit)? = null
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val errorInfo = ErrorInfo(t)
        block?.invoke(errorInfo)
        view?.showLoadFailed(errorInfo)
        if (showToast) {
            // When standbyMsg is set, it replaces the derived error text.
            ToastUtils.showShort(standbyMsg ?: errorInfo.errorMsg)
        }
        LogUtils.e(errorInfo.throwable)
    }
}
