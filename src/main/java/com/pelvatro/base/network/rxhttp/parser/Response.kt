/*
 * Gson-mapped envelope of a server reply, holding its status code, payload and message, plus the
 * default paging values and the success code.
 */
package com.pelvatro.base.network.rxhttp.parser

import com.google.gson.annotations.SerializedName

open class Response<T> {
    @SerializedName("code")
    var code: Int = 0//响应码
        private set

    @SerializedName("data")
    var data: T? = null

    @SerializedName("message")
    val message: String = ""//提示信息
}

const val DEFAULT_PAGE_NUMBER = 1
const val DEFAULT_PAGE_SIZE = 10
const val REQUEST_DATA_OK = 200
