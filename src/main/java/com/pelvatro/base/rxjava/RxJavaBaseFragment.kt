/*
 * Fragment counterpart of the activity base. doBusiness subscribes to the observable and routes
 * its item, error and completion to businessNext, businessError and businessComplete.
 */
package com.pelvatro.base.rxjava

import com.pelvatro.base.BaseFragment
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.delegate.IFragment
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.wrapDialogLoading
import com.pelvatro.base.wrapLoading
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * 在RxJava2的情况下，使用rxlife管理生命周期的Fragment
 */
abstract class RxJavaBaseFragment<T : Any?> : BaseFragment<T>(), IFragment, IRxJavaBusiness<T> {

    override fun doBusiness(loadingMethod: LoadingMethod) {
        (when (loadingMethod) {
            // Status-view and dialog modes wrap the observable with progress UI. Any other mode
            // runs it on the IO scheduler and delivers on the main thread, bound to this
            // fragment's lifecycle.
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
     * Per RxJava, this runs only on normal completion, not after an error. Moving to SILENCE keeps
     * later errors from showing the failed status view.
     */
    override fun businessComplete() {
        showLoadSuccess()
        loadingMethod = LoadingMethod.SILENCE
    }

}
