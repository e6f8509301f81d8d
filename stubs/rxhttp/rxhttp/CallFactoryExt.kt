/*
 * Stand-in for RxHttp's toParser extension (com.github.liujingxing.rxhttp), which is not served:
 * await() sends the request and parses the response, throwing the HTTP or parse failure. The call
 * is cancelled with the coroutine.
 */
package rxhttp

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import java.io.IOException

fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        val call = newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val result = response.use { parser.onParse(it) }
                        continuation.resume(result)
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
            })
        }
    }
}
