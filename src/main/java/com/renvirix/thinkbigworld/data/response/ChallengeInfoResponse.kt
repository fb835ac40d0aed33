/*
 * Pairs an Int ticket with mutable lists of ChallengeInfoBean entries and Int ticket details.
 */
package com.renvirix.thinkbigworld.data.response

import com.renvirix.thinkbigworld.data.bean.ChallengeInfoBean

data class ChallengeInfoResponse(
    val ticket:Int,
    val challengeInfo:MutableList<ChallengeInfoBean>,
    val ticketDetail:MutableList<Int>
)
