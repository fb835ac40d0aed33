/*
 * Holds one named group of hand-challenge details, with its selected flag and the button colours
 * and arrow image used to draw it.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class HandChallengeGroup (
    var childList: List<HandChallengeDetail>? = arrayListOf(),
    var groupName: String? = ""  ,
    var isSelected: Boolean = false //选中状态
    ,var buttonBgColor: String? = ""  //圆角背景颜色，包含阴影,默认
    ,var buttonBgSelectColor: String? = ""  //圆角背景颜色，包含阴影,选中
    ,var buttonShadowColor: String? = ""  //阴影色,默认
    ,var buttonShadowSelectColor: String? = ""  //阴影色,选中
    ,var arrowUrl: String? = ""  //页面右侧箭头图片地址


)
