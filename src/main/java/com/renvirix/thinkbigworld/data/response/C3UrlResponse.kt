package com.renvirix.thinkbigworld.data.response

/**
 * c3在线地址响应
 */
data class C3UrlResponse(
    val id: Int,
    val name: String,
    val part: String,
    val remark: String,
    val updateStatus: Int,
    val updateTime: String,
    val url: String,
    val version: String
)
