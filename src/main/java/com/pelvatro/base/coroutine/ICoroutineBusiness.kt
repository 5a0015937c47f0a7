/*
 * Extends the business contract with a suspend block that produces the result and lifecycle
 * callbacks for start, complete, error and finally.
 */
package com.pelvatro.base.coroutine

import com.pelvatro.base.delegate.IBusiness
import com.pelvatro.base.network.rxhttp.ErrorInfo
import kotlinx.coroutines.CoroutineScope

/**
 * 协程业务的回调
 */
interface ICoroutineBusiness<T> : IBusiness<T> {

    /**
     * Its return type T ties the block's result to the business's type parameter.
     */
    val awaitBlock: suspend CoroutineScope.() -> T


    /**
     * 业务开始
     */
    fun businessStart()

    /**
     * 业务完成
     */
    fun businessComplete()

    /**
     * 业务失败
     */
    fun businessError(errorInfo: ErrorInfo)

    /**
     * 业务结束
     */
    fun businessFinally()

}
