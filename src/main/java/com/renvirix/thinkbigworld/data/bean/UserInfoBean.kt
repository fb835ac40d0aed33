/*
 * Carries one user's profile and progress counters; equality, hashCode, copy and toString cover
 * every constructor property.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Only location has a default, so it alone may be omitted; the var properties can change after
 * construction.
 */
data class UserInfoBean(
    val allDays: Int,
    val allTime: Int,
    var birthday: String?,
    val coins: Int,
    val dataStatus: String,
    val firstTime: String,
    val id: Int,
    val level: String?,
    val loginDate: String,
    val nowTimu: Int,
    val phone: String,
    val quesId: Int,
    val qusNum: Int,
    val rightNum: Int,
    val signStatus: Int,
    val ticket: Int,
    val ticketDetail: String,
    val todayRight: Int,
    val todayWrong: Int,
    var userName: String?,
    val vipStatus: Int,
    var headUrl: String?,
    var sex: Int,
    var setTicket: Int,
    var taskId: Int?,
    var location: String? = ""
)
