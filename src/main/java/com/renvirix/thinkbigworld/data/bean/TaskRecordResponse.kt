/*
 * Carries one task record with its coin amount, status, icon and link.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * taskDetailId and taskType are non-null and default to 0, while type defaults to -1.
 */
data class TaskRecordResponse(
    var coin: Int? = 0,
    var icon: String? = "",
    var recordStatus: Int? = 0,
    var taskDetailId: Int = 0,
    var taskName: String? = "",
    var taskNature: String? = "",
    var url: String? = "",
    var type: Int? = -1,
    var taskType: Int = 0,
    var taskId: Int? = 0,
)
