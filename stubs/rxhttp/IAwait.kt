// Stands in for RxHttp's coroutine API (rxhttp.IAwait and rxhttp.toParser): a request awaited in a
// coroutine. The OkHttp call runs on OkHttp's threads; cancelling the coroutine cancels the call.
package rxhttp

import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser

interface IAwait<T> {
    suspend fun await(): T
}

/**
 * The request, parsed by [parser] when it is awaited; e.g.
 * `RxHttp.postJson(url).add("id", id).toParser(UserParser()).await()`.
 */
fun <T> BaseRxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        val call = newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWith(Result.failure(e))
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resumeWith(runCatching { response.use { parser.onParse(it) } })
                }
            })
        }
    }
}
