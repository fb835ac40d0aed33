/*
 * Data holder for one user's entry in a match ranking, which can nest further entries of the same
 * type through allUserMatchList.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Every property is a nullable var; constructor defaults are empty strings, zero or an empty list,
 * never null.
 */
data class MatchRankResponse(
    var allUserMatchList: List<MatchRankResponse>? = arrayListOf(),
    var headUrl: String? = "",
    var mark: String? = "",
    var matchId: Int? = 0,
    var rank: String? = "",
    var sex: Int? = 0,
    var stID: Int? = 0,
    var userName: String? = "",
    var rankUrl: String? = "",
    var rankName: String? = "",
    var lightCard :String?="",
    var darkCard :String?="",
    var gradeUrl :String?="",
    var clothesUrl :String?=""
)
