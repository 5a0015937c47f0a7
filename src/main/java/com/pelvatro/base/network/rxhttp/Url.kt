package com.pelvatro.base.network.rxhttp

import rxhttp.wrapper.annotation.DefaultDomain

object Url {

    /**
     * Requests that give only a relative path are resolved against this domain: the server that
     * com.library.http.Http.baseUrl also names, from the system property qihuang.server.
     */
    @DefaultDomain
    @JvmField
    val BASE_URL: String = System.getProperty("qihuang.server", "http://127.0.0.1:8089")

}
