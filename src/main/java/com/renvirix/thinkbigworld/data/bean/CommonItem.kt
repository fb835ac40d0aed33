/*
 * Generic mutable item; icon and bgIcon default to -1, value to null.
 */
package com.renvirix.thinkbigworld.data.bean

data class CommonItem(
    var icon: Int? = -1,
    var modelname: String? = "",
    var modelId: Int? = 0,
    var desc: String? = "",
    var select: Boolean? = false,

    var bgIcon: Int? = -1,
    var value: Any? = null
)
