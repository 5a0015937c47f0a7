@file:JvmName("ImageLoaderKt")

package com.pelvatro.base.util

import com.pelvatro.imageloader.loader.ImageLoader

/**
 * 全局使用的图片加载器
 */
val imageLoader by lazy { ImageLoader.INSTANCE }
