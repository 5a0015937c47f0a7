/*
 * Routes image loading and cache maintenance through one shared ILoader strategy. init stores the
 * strategy, with builds options from a configuration block, and each into overload passes the
 * target, those options and a view, activity, context or fragment to the strategy's loadImage.
 * init must run before any other call, and with before into; the single instance keeps only the
 * latest options.
 */
package com.pelvatro.imageloader.loader

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.LazyThreadSafetyMode

/**
 * 图片加载总管
 */
class ImageLoader private constructor() {
    companion object {
        /**
         * Kept in the companion, so the strategy set by init is shared by all callers; until init
         * runs it is null and every forwarding method throws.
         */
        private var mLoader: ILoader? = null
        /**
         * SYNCHRONIZED lazy creates one instance even if several threads touch it first.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageLoader()
        }
    }

    /**
     * Overwritten by each with call; calling into before any with throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOptions: LoadOptions

    fun init(loaderStrategy: ILoader) {
        mLoader = loaderStrategy
    }

    fun with(data: LoadOptions.() -> Unit): ImageLoader {
        mOptions = LoadOptions().apply(data)
        return this
    }

    fun into(target: View, view: View? = null) {
        val loader = mLoader ?: error()

        loader.loadImage(target, mOptions, view)
    }

    fun into(target: View, activity: Activity) {
        val loader = mLoader ?: error()

        loader.loadImage(target, mOptions, activity)
    }

    fun into(target: View, context: Context) {
        val loader = mLoader ?: error()

        loader.loadImage(target, mOptions, context)
    }

    fun into(target: View, fragment: Fragment) {
        val loader = mLoader ?: error()

        loader.loadImage(target, mOptions, fragment)
    }

    fun into(target: View, fragmentActivity: FragmentActivity) {
        val loader = mLoader ?: error()

        loader.loadImage(target, mOptions, fragmentActivity)
    }

    fun clearDiskCache(ctx: Context) {
        val loader = mLoader ?: error()

        loader.clearDiskCache(ctx)
    }

    fun clearMemoryCache(ctx: Context) {
        val loader = mLoader ?: error()

        loader.clearMemoryCache(ctx)
    }

    fun pause(context: Context) {
        val loader = mLoader ?: error()

        loader.pause(context)
    }

    fun resume(context: Context) {
        val loader = mLoader ?: error()

        loader.resume(context)
    }

    fun getCacheSize(ctx: Context): Long {
        val loader = mLoader ?: error()

        return loader.getCacheSize(ctx)
    }

    /**
     * Returning Nothing lets each caller's elvis yield a non-null loader.
     */
    private fun error(): Nothing {
        throw IllegalArgumentException("You must provide an image loader strategy first!")
    }
}
