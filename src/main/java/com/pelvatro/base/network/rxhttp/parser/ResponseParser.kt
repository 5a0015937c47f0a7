/*
 * Turns an OkHttp response into the payload of a code/data/message envelope, or into a
 * ParseException. onParse deserializes the body as Response wrapping mType and falls back to the
 * message text when the result type is String and data is missing. Any code other than
 * REQUEST_DATA_OK, or a payload that is still null, counts as failure. For some failures it posts
 * bus events before throwing.
 */
package com.pelvatro.base.network.rxhttp.parser

import android.util.Log
import com.pelvatro.base.rxjava.EVENT_Offline_KEY
import com.pelvatro.base.rxjava.EVENT_UNREGISTER_KEY
import com.pelvatro.base.util.LiveEventBusHelper
import java.io.IOException
import java.lang.reflect.Type
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser

/**
 * 返回串格式：
 * {
 *     "code": 200
 *     "data": ""
 *     "message": "errorMsg"
 * }
 *
 * 注意：可自行更换解析器实现类
 */
@Parser(
    name = "Response",//解析器名称
    //对于返回List的网络请求，在使用RxLife管理生命周期时,
    //为避免类型转换错误，在这里要把List及其子类传入
    wrappers = [MutableList::class, PageList::class]
)
open class ResponseParser<T> : AbstractParser<T> {

    //完全泛型解析
    protected constructor() : super()

    //指定具体的泛型类型
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        val type: Type = ParameterizedTypeImpl[Response::class.java, mType] //获取泛型的类型
        val data: Response<T> = convert(response, type)
        var t = data.data //获取data字段
        // Example: {"code":200,"data":null,"message":"ok"} parsed for String yields "ok". For any
        // other type t stays null and the call throws.
        if (t == null && mType == String::class.java) {
            /*
             * data字段为空且泛型为String类型时，返回message字段
             */
            @Suppress("UNCHECKED_CAST") val tmp = data.message as T
            t = tmp
        }
        if (data.code != REQUEST_DATA_OK || t == null) { //code错误时，也抛出异常
            Log.e(data.code.toString(), data.message)
            // These events are posted before the throw, so listeners receive them even though the
            // request still fails.
            if (data.code == 407) {
                LiveEventBusHelper.postEvent(EVENT_Offline_KEY, data.message)
            }
            if (data.message=="手机号未注册！"){
                LiveEventBusHelper.postEvent(EVENT_UNREGISTER_KEY, data.message)
            }
            throw ParseException(
                data.code.toString(), data.message, response
            )
        }
        return t
    }
}
