/*
 * Holds one ranking detail: image and link strings for a model, question totals, a time value, a
 * status number and a nested list of per-user rank rows. Every property is mutable and has a
 * default, so an instance can be built with no arguments.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Only quesTime is non-null; every other field can hold null despite its default, and modelNameImg
 * defaults to a bare Any() object.
 */
data class ThinkWorldTrainRankDetailResponse(
        var chestCardImg: String? = "",
        var h5Url: String? = "",
        var imgUrl: String? = "",
        var modelFootStepImg: String? = "",
        var modelId: Int? = 0,
        var modelNameImg: Any? = Any(),
        var modelbackGroundImg: String? = "",
        var modelname: String? = "",
        var quesTotal: Int? = 0,
        var questionCount: Int? = 0,
        var rankStatus: Int? = 0,
        var rankingCardOneImg: String? = "",
        var rankingCardThreeImg: String? = "",
        var rankingCardTwoImg: String? = "",
        var stDIdIconUrl: String? = "",
        var trainRankResponses: List<TrainRankResponse>? = ArrayList(),
        var userName: String? = "",
        var version: String? = "",
        var questionsContent: String? = "",
        var quesTime: Int = 0
)
