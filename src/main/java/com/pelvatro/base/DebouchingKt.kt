/*
 * Shares one ClickUtils global debounce across all the views given, and Java callers reach it
 * through the class DebouchingKt.
 */
@file:JvmName("DebouchingKt")

package com.pelvatro.base

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/**
 * 给 views 设置防抖点击监听：任一个被点击后，在默认间隔（1秒）内这些控件的点击都不再响应
 */
fun applyDebouchingClickListener(listener: View.OnClickListener, vararg views: View?) {
    ClickUtils.applyGlobalDebouncing(views, listener)
}
