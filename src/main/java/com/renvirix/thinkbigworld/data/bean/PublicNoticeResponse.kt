/*
 * Describes one notice entry: text, link URLs, label, status, sort and type codes, and a mutable
 * select flag.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Every field has a default, so PublicNoticeResponse() needs no arguments; only select is
 * non-nullable.
 */
data class PublicNoticeResponse(
    var depict: String? = "",
    var id: Int? = 0,
    var jumpUrl: String? = "",
    var label: String? = "",
    var noticeCenterStatus: Int? = 0,
    var noticeCenterUrl: String? = "",
    var sort: Int? = 0,
    var type: Int? = 0,
    var select: Boolean = false,
)
