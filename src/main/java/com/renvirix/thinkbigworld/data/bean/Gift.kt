/*
 * Holds a gift's colors, URLs, type, status, VIP days and coin cost as mutable nullable fields
 * defaulting to empty or zero.
 */
package com.renvirix.thinkbigworld.data.bean

data class Gift(
    var backColor: String? = "",
    var frameColor: String? = "",
    var giftType: Int? = 0,
    var giftUrl: String? = "",
    var goodsId: String? = "",
    var haveStatus: Int? = 0,
    var logoUrl: String? = "",
    var vipDays: Int? = 0,
    var useCoin: String? = "",
    var styleBorderUrl: String? = "",
)
