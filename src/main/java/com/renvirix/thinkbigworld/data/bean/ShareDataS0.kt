package com.renvirix.thinkbigworld.data.bean

/**
 * Only userName is non-null; every other field may be absent and needs a null check.
 */
data class ShareDataS0(
    val date: String?,  // 补签日期
    val signStatus: Int?,// 状态
    val days: String?,//补签所需天数
    val iconUrl: String?,// 头像
    val userName: String//用户名
)
