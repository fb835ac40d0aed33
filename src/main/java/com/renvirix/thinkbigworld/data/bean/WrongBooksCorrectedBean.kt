package com.renvirix.thinkbigworld.data.bean

// 已订正 按月份分组的错题列表
data class WrongBooksCorrectedBean(
    var date: String? = "", //月份
    var wrongBook: List<WrongQuestionDetail>? = ArrayList() // 错题列表
)
