/*
 * Initialises the utility library and exposes the app version, cache paths and cache sizes, which
 * are recomputed on each read. init must run first, since it hands the application to Utils.
 */
package com.pelvatro.base.util

import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.pelvatro.base.application
import com.pelvatro.base.network.rxhttp.converter.GsonUtil

object UtilsHelper {
    fun init() {
        Utils.init(application)
        // Toasts appear centred with no offset, and GsonUtils uses the Gson built by GsonUtil.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        GsonUtils.setGsonDelegate(GsonUtil.buildGson())
    }

    /**
     * 获取版本名
     */
    val versionName get() = AppUtils.getAppVersionName()

    /**
     * 内部缓存路径
     */
    val cacheDirPath get() = PathUtils.getInternalAppCachePath()

    /**
     * 外部缓存路径
     */
    val externalCacheDirPath get() = PathUtils.getExternalAppCachePath()

    /**
     * 内部缓存大小
     */
    val cacheDirLength get() = FileUtils.getLength(cacheDirPath)

    /**
     * 外部缓存大小
     */
    val externalCacheDirLength get() = FileUtils.getLength(externalCacheDirPath)

    /**
     * 总缓存大小
     */
    val cacheTotalLength get() = cacheDirLength + externalCacheDirLength

    /**
     * 适配合适的单位缓存大小
     */
    val cacheSize get() = ConvertUtils.byte2FitMemorySize(cacheTotalLength)

    /**
     * 清除缓存
     */
    fun cleanCache(): String {
        // Taken before cleaning so the returned size is what was freed: 5 MB before and 1 MB left
        // reports 4 MB.
        val totalLength = cacheTotalLength
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
        //返回被清除的缓存大小
        return ConvertUtils.byte2FitMemorySize(totalLength - cacheTotalLength)
    }
}
