package com.renvirix.thinkbigworld.data.bean

//闯关－关卡蓝
data class ChallengeStageItem(
    var challengeId: Int? = 0,
    var checkpoint: String? = "", //关卡。如：一、二、三、四、五
    var isLast: String? = "", //是否是奖杯。1：显示奖杯；
    var itemColor: String? = "", //背景颜色。#CF435C
    var level: Int? = 0,
    var quesCount: Int? = 0, //问题数量
    var quesType: Int? = 0, //0:选择题；1：名画题
    var selectStrokeColor: String? = "", //选中颜色。#FFEAA2
    var smallCoverUrl: String? = "", //封面
    var select: Boolean = false
)
