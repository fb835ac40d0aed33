package com.renvirix.thinkbigworld.data.bean

/**
 * Every field has a default, so an instance can be built with no arguments; userAnswerState alone
 * is non-null and starts at -1.
 */
data class CalculateQuestionDetail(
    var answer: String? = "",
    var createTime: Any? = Any(),
    var id: Int? = 0,
    var modelId: Int? = 0,
    var questionNumber: Int? = 0,
    var questionsContent: String? = "",
    var updateTime: String? = "",
    var userAnswerContent: String? = "",
    var userAnswerState: Int = -1
)
