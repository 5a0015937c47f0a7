package com.pelvatro.base.view.ninegrid

/**
 * 封装我们使用的对象，方便对应使用的类型
 * @param url 具体的多媒体地址，可以是图片，也可以是视频
 * @param mediaType 多媒体类型
 * @param width 原始资源宽度，默认为0
 * @param height 原始资源高度，默认为0
 */
data class NineGrid(
    var url: Any,
    val mediaType: MediaType,
    val width: Int = 0,
    val height: Int = 0
)
