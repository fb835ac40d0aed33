/*
 * Holds one row of the compute-manual list as a mutable data class. Its groupType doubles as the
 * multi-item view type, so one list can mix row kinds. Defaults let each row be built with only
 * the fields its kind needs.
 */
package com.renvirix.thinkbigworld.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 锻化表--算力手册数据解析
 * @property groupType Int 0：展示模式名称 1：展示自定义展示内容 2：展示关卡内容
 * @property modelname String 模块名称
 * @property questionCount Int? 自定义展示数量
 */
data class ExciseComputeDetail(
    var grade: String = "",
    var modelname: String = "",
    var modelId: String = "",
    var version: String = "",
    var h5Url: String = "",
    var questionCount: Int? = 0,
    var thinkWorldTrainRankDetailResponse: ThinkWorldTrainRankDetailResponse = ThinkWorldTrainRankDetailResponse(),
    var questionsContent: String = "",
    var rank: ExciseTrainRankDetail? = null,
    var groupType: Int = 1,
    var imgUrl: String = "",
    var quesTotal: Int = 0,
    var quesTotalList: MutableList<Int> = mutableListOf(),
    var quesTimeList: MutableList<Int> = mutableListOf(),
    var modelBackGroundUrl: String = "",
    var colour: String = "",
    var thinkWorldTrainDetailResponsesList: MutableList<ThinkWorldTrainDetailResponse>? = null,
) : MultiItemEntity {
    /**
     * Reads groupType on every access instead of storing it at construction, so reassigning
     * groupType changes the reported type. A row built without one reports 1.
     */
    override val itemType: Int
        get() = groupType
}
