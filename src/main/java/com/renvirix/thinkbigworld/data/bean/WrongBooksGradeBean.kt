/*
 * Mutable data class that groups a grade string, indicator text, several untyped style values and
 * a list of WrongQuestionDetail entries.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Every parameter has a default, so it can be built with no arguments; the Any? fields start as a
 * fresh Any() object, not null.
 */
data class WrongBooksGradeBean(
    var id: Int = -1,
    var bgUrl: Any? = Any(),
    var buttonBgColor: Any? = Any(),
    var buttonShadowColor: Any? = Any(),
    var cardShadow: Any? = Any(),
    var grade: String? = "",
    var indicator: String? = "",
    var indicatorLineColor: Any? = Any(),
    var indicatorTextColor: Any? = Any(),
    var tipsTextColor: Any? = Any(),
    var wrongBook: List<WrongQuestionDetail>? = ArrayList()
)
