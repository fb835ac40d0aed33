/*
 * Holds one training detail entry and implements MultiItemEntity so that a multi-item list adapter
 * can choose its layout per entry.
 */
package com.renvirix.thinkbigworld.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * groupType defaults to 1, so entries built without it all get view type 1. The question lists,
 * quesTotal and groupType are non-null, and each instance gets its own empty mutable list.
 */
data class ThinkWorldTrainDetailResponse(
    var colour: String? = "",
    var grade: String? = "",
    var h5Url: String? = "",
    var imgUrl: String? = "",
    var modelBackGroundUrl: String? = "",
    var modelId: Int? = 0,
    var modelname: String? = "",
    var precision: Int? = 0,
    var quesTimeList: MutableList<Int> = mutableListOf(),
    var quesTotal: Int = 0,
    var quesTotalList: MutableList<Int> = mutableListOf(),
    var questionCount: Int? = 0,
    var questionsContent: String? = "",
    var version: String? = "",
    var groupType: Int = 1,
    var userSelectQuestionCount: String? = "",
    var answerType: String? = "",
) :
    MultiItemEntity {


    // The adapter's view type follows groupType
    override val itemType: Int
        get() = groupType

}
