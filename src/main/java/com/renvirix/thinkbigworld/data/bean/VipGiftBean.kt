/*
 * Mutable data holder: every property is a nullable var defaulted to an empty string, zero, an
 * empty list or a fresh Any(), so the no-argument constructor yields a populated object.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * The generated equals, hashCode, toString and copy cover every property listed here. Two
 * default-built beans are unequal because each gets its own Any() for scriptFrameUrl, which
 * compares by identity. The list properties hold nullable elements.
 */
data class VipGiftBean(
    var bnackgroundColor: String? = "",
    var buttonUrl: String? = "",
    var coinCount: Int? = 0,
    var giftResponseList: List<Gift?>? = arrayListOf(),
    var giveCradUrl: String? = "",
    var headHutUrl: String? = "",
    var headUrl: String? = "",
    var inviteBaseUrl: String? = "",
    var inviteBoxUrl: String? = "",
    var inviteCompleteColor: String? = "",
    var inviteNoCompleteUrl: String? = "",
    var inviteNoFinish: String? = "",
    var inviteRateUrl: String? = "",
    var inviteStyleUrl: String? = "",
    var invitefinish: String? = "",
    var inviterCount: Int? = 0,
    var inviterList: List<String?>? = arrayListOf(),
    var qrCodeURL: String? = "",
    var scriptFrameUrl: Any? = Any(),
    var scriptUrl: String? = "",
    var shareBackUrl: String? = "",
    var shareHutUrl: String? = "",
    var sharePosterContent: String? = "",
    var sharePosterContentPic: String? = "",
    var sharePosterDetailPic: String? = "",
    var sharePosterHeadPic: String? = "",
    var shareTheme: String? = "",
    var styleNoBorderUrl: String? = "",
    var styleUrl: String? = "",
    var svgStatus: Int? = 0,
    var svgUrl: String? = "",
    var vipExchangeButton: String? = "",

    var frameColor: String? = "",
    var inviteCountBackgroundColor: String? = "",
    var baseCardUrl: String? = ""
)
