/*
 * Runs an activity's load step in a lifecycle-bound coroutine and drives the loading UI around it.
 * doBusiness calls businessStart and then awaitBlock; success calls businessComplete, a throw
 * calls businessError, and businessFinally runs last. The loadingMethod property picks a status
 * view, a dialog or nothing.
 */
package com.pelvatro.base.coroutine

import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.LogUtils
import com.pelvatro.base.BaseActivity
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.delegate.IActivity
import com.pelvatro.base.network.rxhttp.ErrorInfo
import kotlinx.coroutines.Job

abstract class CoroutineBaseActivity<T> : BaseActivity<T>(), IActivity, ICoroutineBusiness<T> {

    private var job: Job? = null

    /**
     * 开启协程进行业务执行，
     * @param loadingMethod 执行业务时的 loading 方法；如果根据条件动态设置，需要在 [businessStart] 中主动更该 [loadingMethod]
     */
    override fun doBusiness(loadingMethod: LoadingMethod) {
        // Only the latest launch is kept in job, and the earlier one is cancelled first.
        job?.cancel()
        job = rxLifeScope.launch(
            {
                awaitBlock()
                businessComplete()
            },
            {
                LogUtils.e(it)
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
        // After one success, later calls run silently. For example, a first load with DIALOG shows
        // the dialog, and a reload shows none.
        loadingMethod = LoadingMethod.SILENCE
    }
    // 结束
    override fun businessFinally() {
        // Hides the dialog on failure too, since businessError handles only the status view.
        if (loadingMethod == LoadingMethod.DIALOG) {
            hideDialogLoading()
        }
    }
}
