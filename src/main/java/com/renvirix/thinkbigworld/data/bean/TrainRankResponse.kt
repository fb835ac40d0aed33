/*
 * One ranking row: a user name, an icon link and a question count, all nullable.
 */
package com.renvirix.thinkbigworld.data.bean

data class TrainRankResponse(
        var questionCount: Int? = 0,
        var stDIdIconUrl: String? = "",
        var userName: String? = ""
)
