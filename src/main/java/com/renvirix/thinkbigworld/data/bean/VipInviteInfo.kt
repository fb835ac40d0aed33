/*
 * Pairs an invite icon URL with a phone number, both defaulting to empty.
 */
package com.renvirix.thinkbigworld.data.bean

data class VipInviteInfo(
    var  inviteIconUrl:String?="",
    var phone:String?="",
)
