// Stands in for RxLife's RxJava2 part (com.rxjava.rxlife.lifeOnMain, library rxlife-rxjava):
// deliver on the main thread and dispose when the owner's lifecycle reaches ON_DESTROY.
@file:JvmName("RxLife")

package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(observeOn(AndroidSchedulers.mainThread()), owner.lifecycle)
