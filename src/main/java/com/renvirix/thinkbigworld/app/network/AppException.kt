/*
 * Holds an error code, display message and log text, built from a response code and message or
 * from an Error entry and cause.
 */
package com.renvirix.thinkbigworld.app.network

import com.renvirix.thinkbigworld.app.config.AppConfig

class AppException : Exception {
    var errorMsg: String //错误消息
    var errCode: Int //错误码
    var errorLog: String? //错误日志

    constructor(
        errCode: Int,
        error: String?,
        errorLog: String? = ""
    ) : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // Only an explicit null falls back to the message; the default empty string is kept as is.
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg =
            if (AppConfig.DEBUG_BODE) e.toString() else error.value//如果是调式模式，所有异常会显示
        errorLog = e?.message
    }

}
