/*
 * Mutable study-target record whose nullable fields default to empty, zero or false.
 */
package com.renvirix.thinkbigworld.data.bean

data class StudyTarget(
    var createTime: String? = "",
    var id: Int? = 0,
    var targetName: String? = "",
    var type: Int? = 0,
    var updateTime: String? = "",
    var select: Boolean? = false
) {
}
