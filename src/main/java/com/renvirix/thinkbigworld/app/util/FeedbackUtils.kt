/*
 * Builds the feedback form body as key=value pairs joined by &. It holds the user nickname, avatar
 * and openid, followed by device model, app version, Android SDK version name and network type.
 */
package com.renvirix.thinkbigworld.app.util

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils

/**
 * 功能 意见反馈工具类
 */
object FeedbackUtils {

    /**
     * 功能 获取意见反馈信息
     */
    fun postData(): ByteArray {
        val userPart = "nickname=" + userName + "&avatar=" + SpUtils.getString("key_head_url") +
                "&openid=" + userId
        val clientPart = "&clientInfo=" + DeviceUtils.getModel() + "&clientVersion=" +
                AppUtils.getAppVersionName() + "&os=Android&osVersion=" +
                DeviceUtils.getSDKVersionName() + "&netType=" + NetworkUtils.getNetworkType().name
        // Encoded as UTF-8, the default charset of Kotlin's toByteArray.
        return (userPart + clientPart).toByteArray()
    }
}
