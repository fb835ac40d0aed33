/*
 * Holds string constants for phone-number authentication and for the WeChat app and payment
 * mini-program IDs.
 */
package com.renvirix.thinkbigworld.ui.activity

object Constant {
    //阿里云手机号码认证key
    const val ALI_PHONE_AUTH_KEY:String = "YOUR_ALI_PHONE_AUTH_KEY"

    //微信开放平台 AppID
    const val WX_APP_ID:String = "YOUR_WX_APP_ID"

    //微信支付小程序的原始ID
    const val WX_PAY_MINI_PROGRAM_ID:String = "YOUR_WX_PAY_MINI_PROGRAM_ID"

}
