/*
 * Holds one save result record: ids, grade, model id, question count kept as text, and timestamps.
 */
package com.renvirix.thinkbigworld.data.bean

data class SaveExciseResult(
    var createTime: String? = "",
    var grade: String? = "",
    var id: Int? = 0,
    var modelId: String? = "",
    var questionCount: String? = "",
    var stDId: Int? = 0,
    var updateTime: String? = ""
)
