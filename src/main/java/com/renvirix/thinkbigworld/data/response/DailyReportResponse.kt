/*
 * Immutable daily-report value of counts, status codes and challenge strings, and only userName
 * may be null.
 */
package com.renvirix.thinkbigworld.data.response

data class DailyReportResponse(
    val allDays: Int,
    val challengeCount: Int,
    val rightCount: Int,
    val signStatus: Int,
    val userName: String?,
    val vipStatus: Int,
    val wrongCount: Int,
    val challenge:List<String>
)
