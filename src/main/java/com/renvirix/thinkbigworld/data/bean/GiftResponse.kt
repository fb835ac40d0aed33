/*
 * Mirrors Gift's fields minus styleBorderUrl, except goodsId and useCoin are Int defaulting to
 * zero instead of String.
 */
package com.renvirix.thinkbigworld.data.bean

data class GiftResponse(
    var backColor: String? = "",
    var frameColor: String? = "",
    var giftType: Int? = 0,
    var giftUrl: String? = "",
    var goodsId: Int? = 0,
    var haveStatus: Int? = 0,
    var logoUrl: String? = "",
    var useCoin: Int? = 0,
    var vipDays: Int? = 0
)
