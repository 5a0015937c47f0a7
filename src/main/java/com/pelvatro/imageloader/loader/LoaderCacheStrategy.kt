/*
 * Cache modes a loader can select; the values carry no data.
 */
package com.pelvatro.imageloader.loader

/**
 * 缓存策略
 */
enum class LoaderCacheStrategy {
    NONE,
    ALL,
    SOURCE,
    RESULT
}
