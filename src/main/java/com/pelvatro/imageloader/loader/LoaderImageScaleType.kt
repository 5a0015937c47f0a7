package com.pelvatro.imageloader.loader

/**
 * 图片缩放展现类型
 */
enum class LoaderImageScaleType {
    /** 居中裁剪完全填充 可能导致某些边内容不可见 */
    CENTER_CROP,
    /**
     * 根据imageview大小返回图片 如果imageview大小小于图片大小则缩放居中 否则不作任何改变直接设置
     */
    CENTER_INSIDE,
    /** 保持图片原始比例填充imageview 一般保持宽高比且imageview至少一条边与长度一致 */
    FIT_CENTER,
    /**
     * 使用圆形剪裁函数的FIT_CENTER
     */
    CIRCLE_CROP
}
