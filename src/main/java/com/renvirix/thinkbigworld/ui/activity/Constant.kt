package com.renvirix.thinkbigworld.ui.activity

object Constant {
    //阿里云手机号码认证key
    const val ALI_PHONE_AUTH_KEY:String = "YOUR_ALI_PHONE_AUTH_KEY"

}
