/*
 * Immutable holder for one button's name, status, id, online flag, icon and jump URLs, and
 * description.
 */
package com.renvirix.thinkbigworld.data.response

data class ButtonResponse(
    val actName: String,
    val buttonStatus: Int,
    val id: Int,
    val isOnline: Int,
    val iconUrl: String,
    val jumpUrl: String,
    val depict: String
)
