/*
 * Mutable holder for a daily share card; every field is nullable, defaulting to an empty string or
 * zero.
 */
package com.renvirix.thinkbigworld.data.bean

data class ShareExciseDailyInfo(
    var characterUrl:String? = "",
    var date:String? = "",
    var iconUrl:String? = "",
    var sealUrl:String? = "",
    var totalDakaDays:Int? = 0,
    var userName:String? = "",
    var dakaStatus:Int? = 0,
)
