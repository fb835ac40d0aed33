/*
 * Groups a task's name, nature and header fields with its list of TaskDepictEntity descriptions.
 */
package com.renvirix.thinkbigworld.data.bean

import java.util.ArrayList

/**
 * Every field has a default, so an empty instance can be built, and the list starts as a new
 * ArrayList, not null.
 */
data class TaskDetailEntity(
    var clolour: String? = "",
    var headerName: String? = "",
    var id: Int? = 0,
    var taskDepictEntityList: MutableList<TaskDepictEntity>? = ArrayList(),
    var taskName: String? = "",
    var taskNature: String? = "",
    var headerUrl: String? = "",
    var isHeader: Boolean = false
)
