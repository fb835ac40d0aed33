package com.renvirix.thinkbigworld.data.bean

//分享数据
data class ShareDataBean(
    val description: String,//描述
    val thumbImageUrl: String,//缩略图
    val title: String,
    val type: Int,//类型
    val webpageUrl: String,//跳转网址

)
