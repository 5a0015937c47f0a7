/*
 * Contract for a screen whose work is one RxJava Observable. The base classes subscribe to
 * observable and route its item, error and completion to the three callbacks below.
 */
package com.pelvatro.base.rxjava

import com.pelvatro.base.delegate.IBusiness
import com.pelvatro.base.network.rxhttp.ErrorInfo
import io.reactivex.Observable

interface IRxJavaBusiness<T> : IBusiness<T> {

    val observable: Observable<T>//逻辑任务的观察者

    /**
     * 当网络请求成功后
     * 作业：业务的对象T二次处理写这里
     */
    fun businessNext(data: T)

    /**
     * 当网络请求失败后
     * 作业：重试机制
     */
    fun businessError(errorInfo: ErrorInfo)

    /**
     * 当网络请求结束的后
     * 作业：业务的完成如果需要对第二个对象操作，写这里
     */
    fun businessComplete()

}
