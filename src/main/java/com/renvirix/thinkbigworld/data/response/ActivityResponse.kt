/*
 * One activity entry with its status code, description and two URLs.
 */
package com.renvirix.thinkbigworld.data.response

data class ActivityResponse(
    val activityCenterUrl: String,
    val activityStatus: Int,
    val jumpUrl: String,
    val depict: String
)
