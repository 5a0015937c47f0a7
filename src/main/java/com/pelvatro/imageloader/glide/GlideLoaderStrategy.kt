/*
 * Carries out ILoader with Glide. Each loadImage overload only picks what Glide ties the request's
 * lifecycle to, then all five share one load path that applies the size options. Clearing the
 * caches, pausing and resuming requests, and measuring the disk cache go to Glide's singleton or
 * to the context's RequestManager.
 */
package com.pelvatro.imageloader.glide

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.pelvatro.imageloader.loader.ILoader
import com.pelvatro.imageloader.loader.LoadOptions

/**
 * Glide 加载策略
 */
class GlideLoaderStrategy : ILoader {

    override fun loadImage(target: View, options: LoadOptions, view: View?) {
        // With a null view, the request follows the lifecycle of the target itself.
        load(Glide.with(view ?: target), target, options)
    }

    override fun loadImage(target: View, options: LoadOptions, activity: Activity) {
        load(Glide.with(activity), target, options)
    }

    override fun loadImage(target: View, options: LoadOptions, context: Context) {
        load(Glide.with(context), target, options)
    }

    override fun loadImage(target: View, options: LoadOptions, fragment: Fragment) {
        load(Glide.with(fragment), target, options)
    }

    override fun loadImage(target: View, options: LoadOptions, fragmentActivity: FragmentActivity) {
        load(Glide.with(fragmentActivity), target, options)
    }

    /**
     * The size is overridden only when both sides are given; the target must be an ImageView.
     */
    private fun load(requestManager: RequestManager, target: View, options: LoadOptions) {
        var request = requestManager.load(options.url)
        // If either side is 0 or less, Glide keeps its own sizing; for example, width 300 with
        // height 0 is not overridden.
        if (options.overrideWidth > 0 && options.overrideHeight > 0) {
            request = request.override(options.overrideWidth, options.overrideHeight)
        }
        // A target that is not an ImageView throws ClassCastException here.
        request.into(target as ImageView)
    }

    /**
     * Glide clears the disk cache only off the main thread, so this runs on a new thread.
     */
    override fun clearDiskCache(context: Context) {
        Thread { Glide.get(context).clearDiskCache() }.start()
    }

    override fun clearMemoryCache(context: Context) {
        // Glide requires clearMemory on the main thread, unlike clearDiskCache.
        Glide.get(context).clearMemory()
    }

    override fun pause(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resume(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /**
     * With no photo cache directory the size is 0 bytes; otherwise it is the directory's length as
     * FileUtils measures it.
     */
    override fun getCacheSize(context: Context): Long =
        Glide.getPhotoCacheDir(context)?.let { FileUtils.getLength(it) } ?: 0L
}
