/*
 * Mutable task record; its detail list defaults to null, other fields to empty values.
 */
package com.renvirix.thinkbigworld.data.bean

data class TaskBean(
    var taskDetailEntityList: List<TaskDetailEntity>? = null,
    var taskId: Int? = 0,
    var taskName: String? = "",
    var taskStatus: Int? = 0,
    var select: Boolean? = false
) {
}
