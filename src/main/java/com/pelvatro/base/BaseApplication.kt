/*
 * Application base that stores itself as a global instance and initializes the shared helpers at
 * startup, then frees the image loader's memory cache under memory pressure.
 */
package com.pelvatro.base

import android.app.Application
import com.pelvatro.base.network.rxhttp.RxHttpHelper
import com.pelvatro.base.util.AutoSizeHelper
import com.pelvatro.base.util.ImageLoaderHelper
import com.pelvatro.base.util.LiveEventBusHelper
import com.pelvatro.base.util.MMKVHelper
import com.pelvatro.base.util.QiniuHelper
import com.pelvatro.base.util.UtilsHelper
import com.pelvatro.base.view.SmartRefreshLayoutHelper
import com.pelvatro.base.view.gloading.GloadingHelper

/**
 * 应用类
 *
 */
open class BaseApplication : Application() {
    companion object {
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before the helper inits run, so anything that reads instance or the
        // top-level application property during them already finds it set.
        instance = this
        //<editor-fold defaultstate="collapsed" desc="Initial third party">
        UtilsHelper.init()
        MMKVHelper.init()
        AutoSizeHelper.init()
        RxHttpHelper.init()
        ImageLoaderHelper.init()
        QiniuHelper.init()
        GloadingHelper.init()
        SmartRefreshLayoutHelper.init()
        LiveEventBusHelper.init()
        //</editor-fold>
    }

    /**
     * 系统处于低内存状态时会调用
     */
    override fun onLowMemory() {
        super.onLowMemory()
        // Same cache clear as in the UI-hidden trim case.
        ImageLoaderHelper.clearMemoryCache()
    }

    /**
     * 系统根据当前的内存状态重写调用，只有当应用程序正在运行时才会调用此方法。
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_UI_HIDDEN clears the cache; every other trim level is ignored here.
        when (level) {
            /*
            表明应用程序是一个 UI 隐藏了的运行时切割点，这时应该释放任何用户界面资源。
            OnTrimMemory() 方法只能在应用程序运行的时候才会回调，
            表明 APP 显示不再有可见的 UI，UI 组件应该释放资源
             */
            TRIM_MEMORY_UI_HIDDEN -> {
                ImageLoaderHelper.clearMemoryCache()
            }
        }
    }
}
