/*
 * Carries a user's VIP membership fields as immutable values; vipExpireTime alone is nullable.
 */
package com.renvirix.thinkbigworld.data.response

data class UserVipInfoResponse(

    val id: Any,

    val userName: Any,

    val vipExpireTime: String?,

    val vipOrderConfigName: String,

    val vipOrderType: Int,

    val vipStatus: Int,

    val h5IndexUrl: String

)
