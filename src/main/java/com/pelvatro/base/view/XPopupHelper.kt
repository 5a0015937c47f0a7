/*
 * Connects XPopup to the app. Its big-picture viewer loads each image through the global image
 * loader. Loading dialogs tie back-press and outside-tap dismissal to one cancelable flag.
 */
package com.pelvatro.base.view

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.pelvatro.base.util.imageLoader as globalImageLoader

object XPopupHelper {

    /**
     * 大图浏览时用全局的图片加载器加载每一张
     */
    val imageLoader = XPopupImageLoader { _, uri, imageView ->
        globalImageLoader.with { url = uri }.into(imageView)
    }

    /**
     * 创建加载中弹窗，调用方自己 show；不可取消时返回键和点击外部都不关闭它
     */
    fun createLoadingDialog(context: Context, title: CharSequence?, isCancelable: Boolean): LoadingPopupView =
        XPopup.Builder(context)
            .dismissOnBackPressed(isCancelable)
            .dismissOnTouchOutside(isCancelable)
            .asLoading(title)
}
