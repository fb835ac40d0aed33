/*
 * Top-level properties that forward to the saved-data getters, plus one setter for sex. Nothing is
 * cached, so each read calls the getter again.
 */
package com.renvirix.thinkbigworld.app.util

import com.renvirix.thinkbigworld.data.bean.SvgConfig

/**
 * 以属性形式读取已保存的用户信息与配置，内容来自 AppUtil.kt 中对应的 getXxx()
 */
val userId: Int get() = getUserId()

val level: String get() = getLevel()

val svgConfigCache: SvgConfig? get() = getSvgConfigCache()

val avatar: String get() = getAvatar()

val userName: String get() = getUserName()

val coins: Int get() = getCoins()

val phone: String get() = getPhone()

val appLanguageType: Int get() = getAppLanguageType()

var sex: Int
    get() = getSex()
    set(value) = setSex(value)

/**
 * 接口域名的设置：系统属性 thinkbigworld.server 给出服务器根地址(如 http://127.0.0.1:8090/)时，
 * 接口地址为其下的 app/；未设置时为空，由 getBaseUrl() 取默认域名
 */
val baseUrl: String
    get() = System.getProperty("thinkbigworld.server")?.let { "${it}app/" } ?: ""

/**
 * Shorthand for a debug-level log line through LoggerManager.
 */
fun logd(msg: String) = LoggerManager.d(msg)
