/*
 * RxHttp parser that unwraps the ApiResponse envelope and returns its data field. A non-success
 * code, null data, or an empty page on refresh each becomes a ParseException carrying a code and
 * the server message.
 */
package com.renvirix.thinkbigworld.app.api

import com.renvirix.thinkbigworld.data.response.ApiPagerResponse
import com.renvirix.thinkbigworld.data.response.ApiResponse
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter
import java.lang.reflect.Type

open class ResponseParser<T> : TypeParser<T> {

    protected constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T {
        val data: ApiResponse<T> = Converter.convertTo(response, ApiResponse::class, *types)
        val t = data.data
        if (t == null || data.code != NetUrl.SUCCESS_CODE) throw ParseException(
            data.code.toString(),
            data.msg,
            response
        )
        if (t is ApiPagerResponse<*>) {
            // "99999" marks an empty refresh page, kept apart from the server's own codes.
            if (t.isRefresh && t.isEmpty) {
                throw ParseException("99999", data.msg, response)
            }
        }
        return t
    }
}
