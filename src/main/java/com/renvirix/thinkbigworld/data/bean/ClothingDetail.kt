/*
 * Holds one clothing entry as a mutable data class.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * All properties have defaults, allowing a no-argument instance; storeTab starts true and select
 * false.
 */
data class ClothingDetail(
    var clothesImg: Any? = Any(),

    var clothesSex: String? = "",  // 适用性别
    var clothesType: Int? = 0, // 类型
    var goods: String? = "",
    var id: Int = 0,
    var newStatus: Int? = 0,
    var own: Int? = 0,
    var ownDate: String? = "",
    var price: Int = 0, // 价格
    var type: Any? = Any(),
    var url: String? = "",

    var storeTab: Boolean = true, // true 表示 商城item
    var select: Boolean = false,
)
