/*
 * Turns a request failure into a code and a user-facing message by matching the exception type.
 * Unknown-host, timeout and connection failures get resource strings, HTTP status and JSON errors
 * get fixed text, and the rest use the exception's own message. errorCode stays -1 except for
 * ParseException.
 */
package com.pelvatro.base.network.rxhttp

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonSyntaxException
import com.pelvatro.base.text.getString
import com.pelvatro.network.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

class ErrorInfo constructor(val throwable: Throwable) {

    var errorCode: Int = -1
    /**
     * Fallback text kept when no branch supplies a message, e.g. a plain Exception whose message
     * is null.
     */
    var errorMsg: String = "未知错误"

    init {
        errorCode = -1
        when (throwable) {
            is UnknownHostException -> {
                // The same unknown-host error gets a different message depending on whether
                // NetworkUtils reports the network as available.
                errorMsg = if (NetworkUtils.isAvailable()) {
                    R.string.network_error.getString()
                } else {
                    R.string.notify_no_network.getString()
                }
            }
            is SocketTimeoutException, is TimeoutException -> {
                errorMsg = R.string.time_out_please_try_again_later.getString()
            }
            is ConnectException -> {
                errorMsg = R.string.esky_service_exception.getString()
            }
            is HttpStatusCodeException -> {
                errorMsg = "请求异常"
            }
            is JsonSyntaxException -> {
                //数据解析异常
                errorMsg = "数据解析失败"
            }
            is ParseException -> {
                //错误码取自异常信息，无法解析时为 -1
                errorCode = throwable.localizedMessage?.toIntOrNull() ?: -1
                // With localizedMessage "401" the code becomes 401; a null message keeps the
                // default text.
                errorMsg = throwable.message ?: errorMsg
            }
            else -> {
                errorMsg = throwable.message ?: errorMsg
            }
        }
    }


}
