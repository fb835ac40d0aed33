/*
 * Holds one description entry for a task, tied back to its task through taskDetailId.
 */
package com.renvirix.thinkbigworld.data.bean

data class TaskDepictEntity(
    var colour: String? = "",
    var depict: String? = "",
    var headerName: String? = "",
    var taskDetailId: Int? = 0,
    var headerUrl: String? = "",
)
