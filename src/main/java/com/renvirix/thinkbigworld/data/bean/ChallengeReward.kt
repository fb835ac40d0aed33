package com.renvirix.thinkbigworld.data.bean

//闯关奖励
data class ChallengeReward(
    var coinCrad: String? = "", //银行卡号（金币)
    var conis: Int? = 0, //金币
    var matchNumberId: Int? = 0,
    var ranking: Int? = 0, //排名
    var rewardStatus: Int? = 0, //0:闯关中；1:闯关成功；2:未晋级
    var theme: String? = "", //奖励主题
    var userId: Int? = 0, //用户id
    var vipCrad: String? = "", //vip领取码
    var vipDays: Int? = 0 //VIP天数
)
