/*
 * Mutable daily-task record: one status value plus a record list defaulting to empty.
 */
package com.renvirix.thinkbigworld.data.bean

data class TaskDaily(
    var taksframeStatus: Int? = 0,
    var taskRecordResponses: List<TaskRecordResponse>? = arrayListOf()
) {

}
