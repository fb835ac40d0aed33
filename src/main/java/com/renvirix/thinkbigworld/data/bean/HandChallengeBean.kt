/*
 * Holds the look of the hand challenge screen as plain values: string fields for images and
 * colors, the card challenge groups in cardInfo, and the ticketDetail integers.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Every field except ticketDetail is nullable and defaults to an empty string or empty list, so
 * ticketDetail is the only argument a caller must pass.
 */
data class HandChallengeBean(
    //箭头图标
    var arrowUrl: String? = "",
    //返回图标
    var backUrl: String? = "",
    //弹窗背景
    var bgColor: String? = "",
    //全局按钮背景颜色
    var buttonBgColor: String? = "",
    //带阴影的按钮背景颜色
    var buttonBgSelectColor: String? = "",
    //按钮阴影颜色
    var buttonShadowColor: String? = "",
    //选中按钮阴影颜色
    var buttonShadowSelectColor: String? = "",
    //扑克牌挑战配置信息
    var cardInfo: List<HandChallengeGroup>? = mutableListOf(),
    //选中按钮
    var checkedUrl: String? = "",
    //增加体力图标
    var staminaAlertBgUrl: String? = "",
    //战败模块标题图标
    var staminaTitleBgUrl: String? = "",
    //未选中按钮
    var uncheckedUrl: String? = "",
    //手牌挑战模块背景
    var previewBgUrl: String? = "",
    //手牌挑战模块边框
    var previewBorderUrl: String? = "",
    //标题栏装饰线条图标
    var previewTitleBorderUrl: String? = "",
    //体力值图标
    var staminaLogoUrl: String? = "",
    var ticketDetail: List<Int>,
)
