/*
 * Holds one reward configuration record: coin label and count, rank, VIP card and days, and
 * timestamps.
 */
package com.renvirix.thinkbigworld.data.bean

data class RewardConfigEntity(
    var coin: String? = "",
    var coinNumber: Int? = 0,
    var createTime: Any? = Any(),
    var id: Int? = 0,
    var rank: String? = "",
    var rankEn: Any? = Any(),
    var updateTime: Any? = Any(),
    var vipCard: String? = "",
    var vipDays: Int? = 0
)
