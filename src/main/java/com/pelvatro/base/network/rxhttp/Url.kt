package com.pelvatro.base.network.rxhttp

import rxhttp.wrapper.annotation.DefaultDomain

object Url {

    /**
     * Requests that give only a relative path are resolved against this domain.
     */
    @DefaultDomain
    const val BASE_URL = "https://testconsole.example"

}
