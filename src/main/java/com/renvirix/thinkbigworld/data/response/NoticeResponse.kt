/*
 * noticeCenterStatus is the only var, so it alone can be reassigned after construction.
 */
package com.renvirix.thinkbigworld.data.response

data class NoticeResponse(
    var noticeCenterStatus:Int,
    val noticeCenterUrl:String,
    val jumpUrl:String,
    val depict:String,//描述
)
