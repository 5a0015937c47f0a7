/*
 * Coroutine helpers for a LifecycleOwner that run a suspend block in rxLifeScope and attach shared
 * error, start and finally handling. Each passes four lambdas to rxLifeScope.launch in the order
 * work, error, start, finally. On error, each wraps the throwable in ErrorInfo, passes it to
 * onError, may toast errorMsg or else info.errorMsg, then logs it. The variants differ in the UI
 * they drive: nothing, a dialog through IView, or a Gloading.Holder state view.
 */
package com.pelvatro.base.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope
import com.billy.android.loading.Gloading
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelvatro.base.delegate.IView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * @description 协程扩展
 */
@Deprecated("已废弃，后期删除")
fun <T> (suspend () -> T).launch(
    lifecycleOwner: LifecycleOwner,
    isShowToast: Boolean = true,
    errorMsg: String? = null,
    onNext: (() -> Unit)? = null,
    onError: ((ErrorInfo) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null
) {
    // keep the receiver, inside the lambda "this" is the CoroutineScope
    val block = this
    lifecycleOwner.rxLifeScope.launch({
        block()
        // onNext sits after block in the same lambda, so it runs only if block returns without
        // throwing.
        onNext?.invoke()
    }, {
        val info = ErrorInfo(it)
        onError?.invoke(info)
        if (isShowToast) {
            ToastUtils.showShort(errorMsg ?: info.errorMsg)
        }
        LogUtils.e(it)
    }, {
        onStart?.invoke()
    }, {
        onFinally?.invoke()
    })
}

/**error 已处理，异常错误默认显示Toast
 * finally  已处理（自动调用hideDialogLoading）
 * */
@Deprecated("已废弃，后期删除")
fun <T : Any?> (suspend () -> T).launchDialogLoading(
    lifecycleOwner: LifecycleOwner,
    iView: IView,
    title: CharSequence? = iView.getDialogLoadingTitle(),
    isCancelable: Boolean = iView.getDialogLoadingCancelable(),
    isShowToast: Boolean = true,
    errorMsg: String? = null,
    onError: ((ErrorInfo) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null
) {
    // keep the receiver, inside the lambda "this" is the CoroutineScope
    val block = this
    lifecycleOwner.rxLifeScope.launch({
        block()
    }, {
        val info = ErrorInfo(it)
        onError?.invoke(info)
        if (isShowToast) {
            ToastUtils.showShort(errorMsg ?: info.errorMsg)
        }
        LogUtils.e(it)
    }, {
        onStart?.invoke()
        iView.showDialogLoading(title, isCancelable)
    }, {
        onFinally?.invoke()
        // Hiding the dialog in the finally lambda closes it after both success and failure.
        iView.hideDialogLoading()
    })
}

/**
 * The title and isCancelable defaults are read from iView at call time. With a null block, the
 * dialog is only shown and then hidden.
 */
fun LifecycleOwner.launchDialogLoading(
    iView: IView,
    title: CharSequence? = iView.getDialogLoadingTitle(),
    isCancelable: Boolean = iView.getDialogLoadingCancelable(),
    isShowToast: Boolean = true,
    errorMsg: String? = null,
    onError: ((ErrorInfo) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    block: (suspend CoroutineScope.() -> Unit)? = null
): Job = rxLifeScope.launch({
    block?.invoke(this)
}, {
    val info = ErrorInfo(it)
    onError?.invoke(info)
    if (isShowToast) {
        // This variant and the deprecated ones toast on every error, including cancellation.
        ToastUtils.showShort(errorMsg ?: info.errorMsg)
    }
    LogUtils.e(it)
}, {
    onStart?.invoke()
    iView.showDialogLoading(title, isCancelable)
}, {
    onFinally?.invoke()
    iView.hideDialogLoading()
})

/**block  返回 true 为空数据*/
fun LifecycleOwner.launchLoading(
    holder: Gloading.Holder,
    isShowToast: Boolean = true,
    errorMsg: String? = null,
    isShowEmpty: Boolean = false,
    onError: ((ErrorInfo) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    block: (suspend CoroutineScope.() -> Boolean)? = null
): Job = rxLifeScope.launch({
    // b is null when block is null, so it counts as non-empty data.
    val b = block?.invoke(this)
    delay(500)

    //防止加载数据太快，loading一闪而过
    if (b == true && isShowEmpty)
        // For example, if block returns true and isShowEmpty is true, the empty view is shown. If
        // isShowEmpty is false, success is shown even for empty data.
        holder.showEmpty()
    else
        holder.showLoadSuccess()
}, {
    val info = ErrorInfo(it)
    onError?.invoke(info)
    // On the JVM, kotlinx.coroutines' CancellationException is this java.util.concurrent type, so
    // coroutine cancellation skips the toast but is still logged.
    if (isShowToast && it !is CancellationException) {
        ToastUtils.showShort(errorMsg ?: info.errorMsg)
    }
    LogUtils.e(it)
    // The failed view is shown for any error, cancellation included.
    holder.showLoadFailed()
}, {
    onStart?.invoke()
    holder.showLoading()
}, {
    onFinally?.invoke()
})

/**
 * This variant has no UI state and the same error path as launchLoading, which does not toast on
 * cancellation.
 */
fun LifecycleOwner.launch(
    isShowToast: Boolean = true,
    errorMsg: String? = null,
    onError: ((ErrorInfo) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    block: (suspend CoroutineScope.() -> Unit)? = null
): Job = rxLifeScope.launch({
    block?.invoke(this)
}, {
    val info = ErrorInfo(it)
    onError?.invoke(info)
    if (isShowToast && it !is CancellationException) {
        ToastUtils.showShort(errorMsg ?: info.errorMsg)
    }
    LogUtils.e(it)
}, {
    onStart?.invoke()
}, {
    onFinally?.invoke()
})
