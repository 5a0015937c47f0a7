/*
 * Configures the global RxHttp stack: an OkHttp client with persistent cookies and 10-second
 * timeouts, a disk cache, a Gson converter, and a hook that stamps every outgoing request with app
 * headers. The hook reads the token from mmkv on each request, so a token stored later under
 * ACCESS_TOKEN applies to the next call without running init again.
 */
package com.pelvatro.base.network.rxhttp

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.pelvatro.base.network.rxhttp.converter.GsonUtil
import com.pelvatro.base.util.mmkv
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.callback.Function
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.param.RxHttp

object RxHttpHelper {

    /**
     * Key shared by this reader and whatever code stores the token in mmkv; both must use the same
     * string.
     */
    const val ACCESS_TOKEN = "accessToken"

    fun init() {
        val cacheDir = File(PathUtils.getExternalAppCachePath(), "${AppUtils.getAppName()}RxHttpCookie")

        val okHttpClient = OkHttpClient.Builder()
            .cookieJar(CookieStore(cacheDir))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()

        RxHttp.init(okHttpClient, false)

        //设置缓存目录与缓存策略
        RxHttpPlugins.setCache(
            File(PathUtils.getExternalAppCachePath(), "rxhttp"),
            100000,
            CacheMode.ONLY_NETWORK
        )

        //排除time参数
        RxHttpPlugins.setExcludeCacheKeys("time")

        RxHttp.setConverter(
            GsonConverter.create(
                GsonUtil.buildGson()
            )
        )
        RxHttp.setOnParamAssembly(object : Function<Param<*>, Param<*>> {
            override fun apply(it: Param<*>): Param<*> {
                when (it.method) {
                    Method.GET -> {
                    }
                    Method.POST -> {
                    }
                    else -> {
                    }
                }
                it.addHeader("versionName", AppUtils.getAppVersionName())
                // This value changes on every call, which is why "time" is excluded from cache
                // keys above.
                it.addHeader("time", System.currentTimeMillis().toString())
                it.addHeader("deviceType", "android")
                val token: String? =
                    mmkv.getString(ACCESS_TOKEN, null)
                token?.let { value ->
                    //头部设置token
                    it.addHeader("Access-Token", value)
                }
                return it
            }
        })

    }
}
