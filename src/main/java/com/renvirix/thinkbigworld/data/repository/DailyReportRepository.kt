/*
 * Fetches the current user's everyday report in one GET call.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.response.DailyReportResponse
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object DailyReportRepository{
    fun everydayReport(): Await<DailyReportResponse> {
        // stID goes in the query string, and the reply is parsed into DailyReportResponse.
        return RxHttp.get("thinkWorld/everyDayReport")
        .addQuery("stID", getUserId())
        .toParser(object : ResponseParser<DailyReportResponse>() {})
    }
}
