package com.renvirix.thinkbigworld.data.bean

/**
 * Server-side home module entry. Only clockUrl among the optional URL fields is non-nullable;
 * index defaults to -1, and every optional string defaults to empty rather than null, so a missing
 * field reads as empty.
 */
data class HomeItem(
    val challenge: MutableList<HandChallengeDetail>,
    val id: Int,
    val isOnline: Int,//是否在线 0 关闭 1在线
    val name: String?,
    val remark: String?,
    val resourceUrl: String?,
    val type: Int,
    val url: String?,
    val version: String?,
    val loginStatus: String?,//是否登录 1 登录在播放 0显示播放
    var index: Int = -1,
    //模块按钮（海岛/植物角）
    var moduleButtonUrl: String? = "",
    //挑战详情(无打卡背景（登录前打卡背景)
    var noClockUrl: String? = "",
    //挑战打卡背景
    var clockUrl: String = "",
    //岛屿
    var islandUrl: String? = "",
    //动态小树
    var saplingsUrl: String? = "",
    //恐龙图片地址
    var challengeSvga:String?="",
    //跳转类型 空/web/wechat_mini
    var jumpType:String?="",
    //微信小程序ID
    var wechatProgramId:String?="",
    //微信小程序路径
    var wechatProgramPath:String?="",
    //静态小树
    var staticSaplingsUrl: String? = "",
)
