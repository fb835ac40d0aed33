/*
 * Holds one question's content, its stored answer and the user's answer and answer state, all as
 * mutable properties.
 */
package com.renvirix.thinkbigworld.data.bean

import com.renvirix.thinkbigworld.app.constant.ExciseConstant

/**
 * Every property has a default, so it can be built with no arguments, and userAnswerState starts
 * as not answered.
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
    var userAnswerState: Int = ExciseConstant.USER_ANSWER_STATE_NOT_ANSWER_YET
)
