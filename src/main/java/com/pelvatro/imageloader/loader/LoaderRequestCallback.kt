/*
 * Success and failure hooks a loader can call when a request ends.
 */
package com.pelvatro.imageloader.loader

/**
 * 请求回调
 */
interface LoaderRequestCallback {
    fun onSuccess()
    fun onFailed()
}
