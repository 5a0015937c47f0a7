/*
 * Gives a packed ARGB color int, either from a color resource id or from a color string, through
 * ColorUtils.
 */
@file:JvmName("ColorKt")

package com.pelvatro.base.util

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils

/**
 * 将id获取到的颜色转换为int颜色
 */
val @receiver:ColorRes Int.colorInt: Int
    @ColorInt get() = ColorUtils.getColor(this)

/**
 * 将string转换为int颜色
 */
val String.colorInt: Int
    @ColorInt get() = ColorUtils.string2Int(this)
