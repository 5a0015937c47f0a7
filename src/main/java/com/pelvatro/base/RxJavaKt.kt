@file:JvmName("RxJavaKt")

package com.pelvatro.base

import androidx.lifecycle.LifecycleOwner
import com.pelvatro.base.delegate.IView
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 在io线程执行，主线程回调并随 lifecycleOwner 销毁而取消；订阅时显示状态页的加载中，
 * 成功或失败的状态由订阅方展示
 */
fun <T> wrapLoading(iView: IView, lifecycleOwner: LifecycleOwner, observable: Observable<T>): Observable<T> =
    observable.subscribeOn(Schedulers.io())
        .doOnSubscribe { iView.showLoading() }
        .lifeOnMain(lifecycleOwner)

/**
 * 同 [wrapLoading]，但加载中是弹窗，结束（成功、失败或取消）时关闭
 */
fun <T> wrapDialogLoading(iView: IView, lifecycleOwner: LifecycleOwner, observable: Observable<T>): Observable<T> =
    observable.subscribeOn(Schedulers.io())
        .doOnSubscribe { iView.showDialogLoading(iView.getDialogLoadingTitle(), iView.getDialogLoadingCancelable()) }
        .lifeOnMain(lifecycleOwner)
        .doFinally { iView.hideDialogLoading() }
