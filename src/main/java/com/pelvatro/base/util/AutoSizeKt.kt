/*
 * Turns a pt value into pixels, using the application context and AutoSize's scaling.
 */
@file:JvmName("AutoSizeKt")

package com.pelvatro.base.util

import com.pelvatro.base.application
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 将pt单位转为px
 */
fun Float.pt2px(): Int {
    return AutoSizeUtils.pt2px(application, this)
}
