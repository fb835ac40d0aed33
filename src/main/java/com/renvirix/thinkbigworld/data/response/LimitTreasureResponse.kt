/*
 * Immutable value of level, date and status fields plus several URL strings, and every field is
 * non-null.
 */
package com.renvirix.thinkbigworld.data.response

data class LimitTreasureResponse(
    val level: String,
    val mystery: String,
    val overDate: String,
    val overStatus: Int,
    val startDate: String,
    val startStatus: Int,
    val userStatus: Int,
    val describe:String,
    val reportUrl:String,
    val testUrl:String,
    val totalReportUrl:String
)
