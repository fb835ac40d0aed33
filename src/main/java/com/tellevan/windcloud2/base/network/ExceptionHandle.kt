/*
 * Turns any Throwable from a network call into an AppException with an Error category, so callers
 * handle one exception type. The single when is checked top to bottom, and each exception takes
 * the first branch it matches. HTTP errors try to keep the server's code and message. Parse,
 * connection, SSL, timeout and cancellation failures map to fixed categories. An existing
 * AppException passes through unchanged, and anything else, including null, becomes UNKNOWN.
 */
package com.tellevan.windcloud2.base.network

import android.net.ParseException
import com.renvirix.thinkbigworld.app.network.AppException
import com.renvirix.thinkbigworld.app.network.Error
import com.renvirix.thinkbigworld.data.response.ApiResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable?): AppException {
        // A null input still yields a result, with UNKNOWN and a null cause, so callers never get
        // null back.
        if (e == null) {
            return AppException(Error.UNKNOWN, e)
        }
        return when (e) {
            is HttpException -> {
                // For an HTTP error, the body is read as ApiResponse so the server's own code and
                // msg are kept. string() consumes the body, so it is read once. A missing body
                // maps to NETWORK_ERROR, and a body that is not valid JSON or parses to null maps
                // to PARSE_ERROR.
                e.response()?.errorBody()?.let { errorBody ->
                    try {
                        Gson().fromJson(errorBody.string(), ApiResponse::class.java)
                    } catch (parseError: JsonParseException) {
                        null
                    }
                        ?.let { errorResponse ->
                            AppException(errorResponse.code, errorResponse.msg, errorResponse.msg)
                        }
                        ?: AppException(Error.PARSE_ERROR, e)
                } ?: AppException(Error.NETWORK_ERROR, e)
            }
            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> {
                AppException(Error.PARSE_ERROR, e)
            }
            is ConnectException,
            -> {
                AppException(Error.NETWORK_ERROR, e)
            }
            is SSLException -> {
                AppException(Error.SSL_ERROR, e)
            }
            is ConnectTimeoutException -> {
                // Connect and read timeouts share TIMEOUT_ERROR, so a SocketTimeoutException from
                // a slow server reads the same as a failed connection timeout.
                AppException(Error.TIMEOUT_ERROR, e)
            }
            is SocketTimeoutException -> {
                AppException(Error.TIMEOUT_ERROR, e)
            }
            is UnknownHostException -> {
                AppException(Error.NETWORK_ERROR, e)
            }
            is CancellationException -> {
                // Kotlin coroutines' CancellationException is this same type, so a cancelled
                // coroutine request is reported as CANCEL_REQUEST, not as a network or unknown
                // error.
                AppException(Error.CANCEL_REQUEST, e)
            }
            is AppException -> e
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
