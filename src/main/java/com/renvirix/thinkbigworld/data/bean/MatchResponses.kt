/*
 * Data holder describing one match: its text, status, last time, rank, and image and button URLs.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Each property is a nullable var whose constructor default is an empty string or zero rather than
 * null.
 */
data class MatchResponses(
    var description: String? = "",
    var h5Url: String? = "",
    var id: Int? = 0,
    var imageUrl: String? = "",
    var lastTime: String? = "",
    var matchName: String? = "",
    var matchStatus: Int? = 0,
    var rank: String? = "",
    var spreadImageUrl: String? = "",
    var theme: String? = "",
    var leftButtonUrl :String?="",
    var rightButtonUrl :String?="",
    var borderLargeUrl :String?=""
)
