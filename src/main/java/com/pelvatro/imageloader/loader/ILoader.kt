/*
 * Declares what an image-loading strategy must do. It loads LoadOptions into a target view under
 * one of five lifecycle owners. It also clears the disk or memory cache, pauses or resumes
 * requests, and reports the disk cache size in bytes.
 */
package com.pelvatro.imageloader.loader

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 图片加载策略：ImageLoader 把每次加载和缓存操作交给它
 */
interface ILoader {
    /**
     * The request follows the lifecycle of view, or of target when view is null.
     */
    fun loadImage(target: View, options: LoadOptions, view: View?)

    fun loadImage(target: View, options: LoadOptions, activity: Activity)

    fun loadImage(target: View, options: LoadOptions, context: Context)

    fun loadImage(target: View, options: LoadOptions, fragment: Fragment)

    fun loadImage(target: View, options: LoadOptions, fragmentActivity: FragmentActivity)

    fun clearDiskCache(context: Context)

    fun clearMemoryCache(context: Context)

    fun pause(context: Context)

    fun resume(context: Context)

    /**
     * 磁盘缓存大小，单位byte
     */
    fun getCacheSize(context: Context): Long
}
