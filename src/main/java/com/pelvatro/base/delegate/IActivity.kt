/*
 * Declares the setup steps and background accessors that an activity implements on top of IView.
 */
package com.pelvatro.base.delegate

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface IActivity : IView{

    fun initView(savedInstanceState: Bundle?)

    fun initGloadingHolder()

    /**
     * extras is nullable, so implementations must handle an activity started without extras.
     */
    fun initData(extras: Bundle?)

    fun initEventBus()

    /**
     * 初始化沉浸式
     */
    fun initImmersionBar()

    /**
     * 设置background
     */
    fun setBackground(value: Drawable)

    /**
     * Pairs with setBackground.
     */
    fun getBackground(): Drawable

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
}
