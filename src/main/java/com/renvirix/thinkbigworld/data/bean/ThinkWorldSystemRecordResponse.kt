package com.renvirix.thinkbigworld.data.bean

/**
 * data class
 * Users can set the default values or not
 */
data class ThinkWorldSystemRecordResponse(
    var coin: Int? =0,
    var icon: String? ="",
    var recordStatus: Int? = 0,
    var taskDetailId: Int? = 0,
    var taskName: String? ="",
    var type: Int? = 0,
    var url: Any? = Any()
)
