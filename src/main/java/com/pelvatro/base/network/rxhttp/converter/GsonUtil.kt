package com.pelvatro.base.network.rxhttp.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {
    /**
     * The one Gson that RxHttp's converter and GsonUtils use. Html characters such as = and < are
     * written as they are, since the server reads the JSON text, not a web page.
     */
    fun buildGson(): Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()
}
