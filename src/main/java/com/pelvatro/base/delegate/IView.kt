package com.pelvatro.base.delegate

import android.view.View
import androidx.annotation.LayoutRes
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.base.view.gloading.GloadingData

/**
 * What a screen (activity or fragment) offers its business code: layout, clicks, status views,
 * dialog loading and toasts.
 */
interface IView : IToast {

    /**
     * 绑定布局
     */
    @LayoutRes
    fun bindLayout(): Int

    /**
     * 设置根布局
     */
    fun setRootLayout(@LayoutRes layoutId: Int)

    /**
     * 防抖点击回调
     */
    fun onDebouchingClick(view: View)

    /*================ StatusView ================*/
    fun showLoading()

    fun showLoadSuccess()

    fun showLoadFailed(errorInfo: ErrorInfo)

    fun showNetWorkError()

    fun showEmpty()

    /**
     * 展示自定义状态，data 交给状态页
     */
    fun showLoadingStatus(status: Int, data: Any?)

    /**
     * 状态页使用的数据
     */
    val gloadingWithData: GloadingData

    /*================ DialogLoading ================*/
    fun showDialogLoading(title: CharSequence?, isCancelable: Boolean)

    fun hideDialogLoading()

    /**
     * Dialog加载时的文字，null 时只显示转圈
     */
    fun getDialogLoadingTitle(): CharSequence? = null

    /**
     * Dialog加载时能否被返回键或点击外部取消
     */
    fun getDialogLoadingCancelable(): Boolean = false

    /*================ Loading ================*/
    /**
     * 首次加载方式
     */
    fun firstLoadingMethod(): LoadingMethod

    /**
     * 重复加载方式（每次onResume）
     */
    fun repeatLoadingMethod(): LoadingMethod

    /**
     * 再次加载方式（againDoBusiness）
     */
    fun againLoadingMethod(): LoadingMethod

    /**
     * 失败页点击重试
     */
    fun onLoadRetry()
}
