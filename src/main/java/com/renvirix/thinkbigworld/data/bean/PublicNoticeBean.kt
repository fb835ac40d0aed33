/*
 * Groups several notice-related responses; only noticeResponseList has a concrete element type.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * The Any-typed fields default to a new bare Any() object rather than null.
 */
data class PublicNoticeBean(
    var activityResponse: Any? = Any(),
    var noticeResponse: Any? = Any(),
    var noticeResponseList: MutableList<PublicNoticeResponse>? = mutableListOf(),
    var receiveResponse: Any? = Any(),
    var taskFrameResponse: Any? = Any()
)
