package com.pelvatro.imageloader.loader

/**
 * 一次加载的参数
 */
class LoadOptions {
    /**
     * 图片地址，可以是网络地址、本地路径、Uri 或资源 id
     */
    var url: Any? = null

    /**
     * 加载的宽高（px），0 时按目标控件的大小
     */
    var overrideWidth: Int = 0
    var overrideHeight: Int = 0
}
