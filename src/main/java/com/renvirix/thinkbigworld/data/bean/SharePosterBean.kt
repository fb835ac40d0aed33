/*
 * Holds share poster text, picture URLs, the QR code URL and its border color as nullable strings
 * that default to empty.
 */
package com.renvirix.thinkbigworld.data.bean

data class SharePosterBean(
    var qrCodeURL: String? = "",
    var sharePosterContent: String? = "",
    var sharePosterContentPic: String? = "",
    var sharePosterDetailPic: String? = "",
    var sharePosterHeadPic: String? = "",
    var qrCodeBorderColor: String? = ""
)
