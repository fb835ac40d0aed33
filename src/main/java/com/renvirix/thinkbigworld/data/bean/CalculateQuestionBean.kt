/*
 * Holds a model id with its question list and time, all nullable and defaulted.
 */
package com.renvirix.thinkbigworld.data.bean

data class CalculateQuestionBean (
        var modelId: Int? = 0,
        var questionEntityList: List<CalculateQuestionDetail>? = ArrayList(), //题目列表
        var questionTime: Int? = 0,
    )
