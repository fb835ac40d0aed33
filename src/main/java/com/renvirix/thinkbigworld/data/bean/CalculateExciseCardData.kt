/*
 * One row of a multi-type list, holding a single train detail rather than a list. The rank detail
 * defaults to a fresh instance, not null. groupType is returned as itemType and should be one of
 * the companion constants.
 */
package com.renvirix.thinkbigworld.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CalculateExciseCardData(
    var h5Url: String ?= "",
    var thinkWorldTrainDetailResponses: ThinkWorldTrainDetailResponse ?= null,
    var thinkWorldTrainRankDetailResponse: ThinkWorldTrainRankDetailResponse ?= ThinkWorldTrainRankDetailResponse(),
    var typeName: String ?= "",
    var version: String ?= "",
    var groupType: Int = 0, // 卡片类型
    var modelId: String = ""
)
: MultiItemEntity {
    //item类型
    override val itemType: Int
        get() = groupType

    /**
     * Allowed groupType values: 0 marks a header row, 1 a card row.
     */
    companion object {
        const val ITEM_TYPE_HEADER = 0
        const val ITEM_TYPE_CARD = 1
    }

}
