/*
 * Mirrors IActivity's setup steps for fragments, taking arguments instead of extras and adding a
 * typed findViewById.
 */
package com.pelvatro.base.delegate

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

interface IFragment : IView{

    fun initView(savedInstanceState: Bundle?)

    fun initGloadingHolder()

    fun initData(arguments: Bundle?)

    fun initEventBus()

    /**
     * 设置背景色
     */
    fun setBackgroundColor(@ColorRes color: Int)

    /**
     * 设置背景色
     */
    fun setBackgroundColor(colorString: String)

    /**
     * 设置背景图片
     */
    fun setBackgroundResource(@DrawableRes resId: Int)

    /**
     * The caller picks T, so a view of the wrong type at that id fails with a cast error where the
     * result is used.
     */
    fun <T : View> findViewById(@IdRes id: Int): T
}
