package com.renvirix.thinkbigworld.data.bean

/**
 * 错题本的 页面数据
 * @property wrongBookList 错题列表
 */
data class WrongBooksData(
    var bgUrl: String? = "",
    var buttonBgColor: String? = "",
    var buttonShadowColor: String? = "",
    var cardShadow: String? = "",
    var indicator: String? = "",
    var indicatorLineColor: String? = "",
    var indicatorTextColor: String? = "",
    var tipsTextColor: Any? = Any(),
    var wrongBookList: List<WrongBooksGradeBean>? = ArrayList()
)
