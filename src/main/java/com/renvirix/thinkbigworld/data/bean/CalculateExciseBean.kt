/*
 * Bundles a list of train details with one rank detail and an H5 url; groupType doubles as the
 * multi-item adapter's view type.
 */
package com.renvirix.thinkbigworld.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CalculateExciseBean(
    var h5Url: String ?= "",
    var thinkWorldTrainDetailResponses: List<ThinkWorldTrainDetailResponse> ?= null,
    var thinkWorldTrainRankDetailResponse: ThinkWorldTrainRankDetailResponse ?= null,
    var typeName: String ?= "",
    var version: String ?= "",
    var groupType: Int = 0 // 卡片类型
)
: MultiItemEntity {
    /**
     * Mirrors groupType, so setting it selects the layout.
     */
    override val itemType: Int
        get() = groupType
}
