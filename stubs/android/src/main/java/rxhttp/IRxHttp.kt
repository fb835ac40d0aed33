// Stands in for RxHttp's request base and its toParser extension (rxhttp.IRxHttp, rxhttp.toParser).
package rxhttp

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A request that can make its OkHttp call (the generated RxHttp classes implement it). */
interface IRxHttp {
    fun newCall(): Call
}

/**
 * The request as an [Await]: each await() sends it through OkHttp (on OkHttp's own threads) and turns
 * the response into a value with [parser] there; cancelling the awaiting coroutine cancels the call.
 */
fun <T> IRxHttp.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        val call = newCall()
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = runCatching { response.use { parser.onParse(it) } }
                    result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
                }
            })
        }
    }
}
