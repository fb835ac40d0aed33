/*
 * OkHttp interceptor that copies each outgoing request and adds headers for the platform, the OS
 * version, the device and the language. It also adds a token read from SpUtils under "key_token",
 * but only when that token is non-empty, and then passes the request down the chain.
 */
package com.renvirix.thinkbigworld.app.api

import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.appLanguageType
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 设置请求头
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("P", "Android")
        requestBuilder.addHeader("source", "Android" + StringUtil.getSystemVersion())
        requestBuilder.addHeader(
            "specification",
            StringUtil.getBrand() + "_" + StringUtil.getDeviceName() + "_" + StringUtil.getModelName()
        )
        // appLanguageType 1 sends zh-Hans; every other value sends en.
        if (appLanguageType == 1) {
            requestBuilder.addHeader("Language", "zh-Hans").build()
        } else {
            requestBuilder.addHeader("Language", "en").build()
        }
        val token = SpUtils.getString("key_token")
        //header 参数里判断token是否存在，存在则加上
        if (token.isNotEmpty()) {
            requestBuilder.addHeader("token", token).build()
        }
        // Requests are immutable, so the edited builder is built into a new request for the rest
        // of the chain.
        return chain.proceed(requestBuilder.build())
    }
}
