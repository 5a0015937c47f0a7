/*
 * Activity base that subscribes to its observable on each doBusiness call. Results are routed into
 * the IRxJavaBusiness callbacks, and the loading mode chooses how progress is shown.
 */
package com.pelvatro.base.rxjava

import com.pelvatro.base.BaseActivity
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.delegate.IActivity
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.wrapDialogLoading
import com.pelvatro.base.wrapLoading
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

abstract class RxJavaBaseActivity<T : Any?> : BaseActivity<T>(), IActivity, IRxJavaBusiness<T> {

    override fun doBusiness(loadingMethod: LoadingMethod) {
        (when (loadingMethod) {
            // Status-view and dialog modes hand the observable to progress wrappers. Other modes
            // run it on the IO scheduler and deliver on the main thread, tied to this lifecycle.
            LoadingMethod.STATUS_VIEW -> wrapLoading(this, this, observable)
            LoadingMethod.DIALOG -> wrapDialogLoading(this, this, observable)
            else -> observable.subscribeOn(Schedulers.io()).lifeOnMain(this)
        }).subscribe(
                OnNextImpl<T>(block = { businessNext(it) }),
                OnErrorImpl(block = { businessError(it) }),
                //Kotlin中的函数类型会被当成第一个参数，需要强制指定为Action类型
                Action { businessComplete() }
        )
    }

    override fun businessError(errorInfo: ErrorInfo) {
        if (loadingMethod == LoadingMethod.STATUS_VIEW) {
            showLoadFailed(errorInfo)
        }
    }

    /**
     * Per RxJava, this runs only after a normal completion, not after an error. Switching to
     * SILENCE stops later errors from showing the failed status view.
     */
    override fun businessComplete() {
        showLoadSuccess()
        loadingMethod = LoadingMethod.SILENCE
    }

}
