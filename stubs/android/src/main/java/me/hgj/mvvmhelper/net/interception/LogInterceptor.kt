// Stands in for MvvmHelper's LogInterceptor (me.hgj.mvvmhelper.net.interception.LogInterceptor).
package me.hgj.mvvmhelper.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/** Logs each request line (with its body) and the response line (with its body) to logcat. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        Log.d(TAG, "--> ${request.method} ${request.url} ${body.take(MAX)}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(1L shl 20).string().take(MAX)}")
        return response
    }

    private companion object {
        const val TAG = "RxHttp"
        const val MAX = 4000
    }
}
