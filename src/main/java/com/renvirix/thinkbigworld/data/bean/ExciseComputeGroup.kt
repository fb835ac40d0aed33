package com.renvirix.thinkbigworld.data.bean

/**
 * 算力手册分组：分组名称和组内的模式/关卡
 */
data class ExciseComputeGroup(
    var typeName: String? = "",
    var thinkWorldTrainDetailResponses: MutableList<ExciseComputeDetail>? = null,
)
