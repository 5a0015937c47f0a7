/*
 * Connects the shared image loader to a Glide strategy, and clears its memory cache using the
 * application context.
 */
package com.pelvatro.base.util

import com.pelvatro.base.application
import com.pelvatro.imageloader.glide.GlideLoaderStrategy

/**
 * 加载器帮助类
 */
object ImageLoaderHelper {
    fun init() {
        imageLoader.init(GlideLoaderStrategy())
    }

    /**
     * 清除图片内存缓存
     */
    fun clearMemoryCache() {
        imageLoader.clearMemoryCache(application)
    }
}
