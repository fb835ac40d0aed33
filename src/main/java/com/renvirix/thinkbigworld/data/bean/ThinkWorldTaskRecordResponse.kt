/*
 * Holds one task record as plain data; every field is nullable and starts at zero or an empty
 * string.
 */
package com.renvirix.thinkbigworld.data.bean

data class ThinkWorldTaskRecordResponse(
    var coin: Int? = 0,
    var icon: String? = "",
    var recordStatus: Int? = 0,
    var taskDetailId: Int? = 0,
    var taskName: String? = "",
    var type: Int? = 0,
    var url: String? = ""
)
