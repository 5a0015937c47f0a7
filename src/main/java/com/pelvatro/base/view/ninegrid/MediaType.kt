/*
 * Media kinds, each tagged with an integer code in intValue.
 */
package com.pelvatro.base.view.ninegrid

/**
 * 多媒体类型
 */
enum class MediaType(val intValue: Int) {
    IMAGE(1),
    VIDEO(2),
    RELEASE_IMAGE(3)
}
