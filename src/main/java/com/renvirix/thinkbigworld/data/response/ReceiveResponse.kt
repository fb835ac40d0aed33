/*
 * Immutable value of a receive status code, two URL strings and a description.
 */
package com.renvirix.thinkbigworld.data.response

data class ReceiveResponse(
    val receiveCenterUrl:String,
    val receiveStatus:Int,
    val jumpUrl:String,
    val depict:String
)
