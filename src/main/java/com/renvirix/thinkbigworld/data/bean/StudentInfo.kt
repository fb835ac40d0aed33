/*
 * Holds a flat record of student data fields, most of them read-only and many nullable, with only
 * signStatus and location reassignable after construction.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * As a data class, equality, hashCode and copy cover every constructor property, so reassigning
 * signStatus or location changes equality. Location defaults to an empty string when omitted.
 */
data class StudentInfo(
    val allDays: Int,
    val allTime: Int,
    val birthday: Any?,
    val coins: Int,
    val dakaQues: String?,
    val dakaQues2: String?,
    val dataStatus: String?,
    val firstTime: String?,
    val headUrl: String?,
    val id: Int?,
    val level: String?,
    val loginDate: String?,
    val nowTimu: Int,
    val phone: String?,
    val quesId: Int,
    val qusNum: Int,
    val rightNum: Int,
    val setTicket: Int?,
    val sex: Int?,
    var signStatus: Int?,
    val statusDstz: Int,
    val statusMxjl: Int,
    val statusSmbz: Int?,
    val statusYztx: Int?,
    val testStatus: Int?,
    val ticket: Int?,
    val ticketDetail: String,
    val todayRight: Int?,
    val todayWrong: Int?,
    val userName: String?,
    val vipExpireStatus: Int,
    val vipExpireTime: String?,
    val vipOrderType: Int?,
    val vipStatus: Int,
    var location: String? = ""
)
