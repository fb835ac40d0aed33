/*
 * Holds a list of island items, student info, several integer status values, a weekly count and
 * background and svga URLs.
 */
package com.renvirix.thinkbigworld.data.bean

data class HomeBean (
    val island: List<HomeItem>?,
    val statusDaka: Int,
    val statusDstz: Int,
    val statusMxjl:Int,
    val statusSmbz:Int,
    val statusYztx:Int,
    var statusTzs:Int,
    var weekDakaCount:Int,
    val stuInfo: StudentInfo?,
    val activityIndexUrl:String?,
    var backGroundUrl:String? = "",
    var vipSvgaUrl:String = ""          //vip会员svga地址
)
