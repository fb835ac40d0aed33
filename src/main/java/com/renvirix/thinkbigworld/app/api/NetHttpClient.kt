/*
 * Shared OkHttp setup: cookies kept in a file under the external cache directory, 60-second
 * timeouts, then the header and log interceptors.
 */
package com.renvirix.thinkbigworld.app.api

import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.net.interception.LogInterceptor
import okhttp3.OkHttpClient
import rxhttp.wrapper.cookie.CookieStore
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 默认的 OkHttpClient 配置
 */
object NetHttpClient {
    /**
     * Returns the builder rather than a client, so callers can add settings before build().
     * HeaderInterceptor is added first, so LogInterceptor sees the headers it adds.
     */
    fun getDefaultOkHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .cookieJar(CookieStore(File(appContext.externalCacheDir, "RxHttpCookie")))
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LogInterceptor())
    }
}
