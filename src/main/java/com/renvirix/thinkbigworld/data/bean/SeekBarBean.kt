/*
 * Mutable holder for one item's checked state, first-item and previous-finished flags, invite text
 * and image URLs, with a hex colour string for finished progress.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Every field is a var that feeds the generated equals and hashCode, so changing one changes those
 * results.
 */
data class SeekBarBean(
    var isCheck: Boolean = false,
    var isFirstItem: Boolean = false,//是否是第一个
    var isLastFinish: Boolean = false,//上一个是否完成
    var finishProgressColor: String = "#48C179",
    var inviteCountDesc: String = "1",// 邀请描述
    var inviteDesc: String = "赠送1人",// 邀请描述
    var selectBgUrl: String? = "",
    var inviteLogoUrl: String? = "",
    var unSelectBgUrl: String? = "",
    var finishProgressUrl: String = "",
    var noFinishProgressUrl: String = ""
)
