/*
 * Holds app update details such as version, url and focusUpdate, and implements Serializable so it
 * can go through Java serialization.
 */
package com.renvirix.thinkbigworld.data.response

import java.io.Serializable

data class AppUpdateResponse(
    var focusUpdate: Int,
    val id: Int,
    val isOnline: Int,
    val name: String,
    val part: String,
    val remark: String,
    val updateTime: String,
    val url: String,
    val version: String
) : Serializable
