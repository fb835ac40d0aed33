/*
 * Mutable task-center record holding two TaskRecordResponse lists and a week list, each defaulting
 * to empty.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Only taskType is non-nullable; every other field is nullable with a default.
 */
data class TaskCenterBean(
    var goodsUrl: String? = "",
    var taskId: Int? = 0,
    var taskName: String? = "",
    var thinkWorldSystemRecordResponses: List<TaskRecordResponse>? = arrayListOf(),
    var thinkWorldTaskRecordResponses: List<TaskRecordResponse>? = arrayListOf(),
    var weekCoinCount: Int? = 0,
    var weekList: List<WeekTaskDetail>? = arrayListOf(),
    var weekRewardStatus: Int? = 0,
    var taskType: Int = 0,

    ) {
}
