/*
 * Fragment version of the coroutine business flow. doBusiness launches awaitBlock in rxLifeScope,
 * with businessStart before it, businessComplete or businessError after it, and businessFinally
 * last; each one updates the loading UI chosen by loadingMethod. Errors are not logged here.
 */
package com.pelvatro.base.coroutine

import androidx.lifecycle.rxLifeScope
import com.pelvatro.base.BaseFragment
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.delegate.IFragment
import com.pelvatro.base.network.rxhttp.ErrorInfo
import kotlinx.coroutines.Job

abstract class CoroutineBaseFragment<T> : BaseFragment<T>(), IFragment, ICoroutineBusiness<T> {

    /**
     * Internal, so other code in the module can reach the running job; each doBusiness call
     * cancels the old job and replaces it.
     */
    internal var job: Job? = null

    override fun doBusiness(loadingMethod: LoadingMethod) {
        job?.cancel()
        job = rxLifeScope.launch(
            {
                awaitBlock()
                businessComplete()
            },
            {
                businessError(ErrorInfo(it))
            },
            { businessStart() },
            { businessFinally() }
        )
    }

    // 开始
    override fun businessStart() {
        // 只根据初次的状态来，后续的状态切换由业务流程控制
        when (loadingMethod) {
            LoadingMethod.STATUS_VIEW -> {
                showLoading()
            }
            LoadingMethod.DIALOG -> {
                showDialogLoading(getDialogLoadingTitle(), getDialogLoadingCancelable())
            }
            else -> {
                // 空布局、静默
            }
        }
    }
    // 失败
    override fun businessError(errorInfo: ErrorInfo) {
        if (loadingMethod == LoadingMethod.STATUS_VIEW) {
            showLoadFailed(errorInfo)
        }
    }
    // 成功
    override fun businessComplete() {
        showLoadSuccess()
        if (loadingMethod == LoadingMethod.DIALOG) {
            hideDialogLoading()
        }
        // Switching to SILENCE makes later reloads skip the loading view and the dialog. After a
        // failure the method stays as set, so a retry shows them again.
        loadingMethod = LoadingMethod.SILENCE
    }
    // 结束
    override fun businessFinally() {
        if (loadingMethod == LoadingMethod.DIALOG) {
            hideDialogLoading()
        }
    }
}
