package com.renvirix.thinkbigworld.data.bean

/**
 * 本周的详细打卡记录
 *
 *周一至周日展示的 本周的详细完成状态 辅助 累计图标显示以及累计任务进度
 * @property dayOfWeek 星期几
 * @property isToday 今天是不是这天
 * @property recordStatus 打卡完成情况 0未完成  1完成
 * @property tomorrowStatus 明日预留状态
 * @property weekRewardStatus 周奖励标识 0 无 1 有
 */
data class WeekTaskDetail(
    var dayOfWeek: String? = "", //星期
    var isToday: Int? = 0, // 是否是今天  0: 不是 1：是
    var recordStatus: Int? = 0, // 打卡记录 （0: 未完成, 1: 已完成）
    var tomorrowStatus: Int? = 0,  //明日预留状态
    var showLeftLine: Int? = 0,
    var showRightLine: Int? = 0,
    var weekRewardStatus: Int? = 0, // 周任务完成奖励标识： 0 无 1有
)
