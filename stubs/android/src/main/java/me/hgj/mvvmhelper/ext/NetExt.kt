// Stands in for MvvmHelper's error-code extensions (me.hgj.mvvmhelper.ext.code).
package me.hgj.mvvmhelper.ext

import com.google.gson.JsonParseException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The error code of a failed request: the server's `code` carried by a ParseException, 1000 when the
 * server can't be reached, 1001 on a timeout, 1002 for a body that is no valid JSON, else -1.
 */
val Throwable.code: Int
    get() = when (this) {
        is ParseException -> errorCode.toIntOrNull() ?: -1
        is UnknownHostException, is ConnectException -> 1000
        is SocketTimeoutException -> 1001
        is JsonParseException -> 1002
        else -> -1
    }

internal val Throwable.errorMessage: String
    get() = when (this) {
        is ParseException -> message ?: "请求失败"
        is UnknownHostException, is ConnectException -> "网络连接失败"
        is SocketTimeoutException -> "网络连接超时"
        is JsonParseException -> "数据解析失败"
        else -> message ?: "请求失败"
    }
