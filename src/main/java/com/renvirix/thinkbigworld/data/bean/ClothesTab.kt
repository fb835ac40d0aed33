/*
 * Describes one clothing category tab: its colours, icon, type code and online flag, plus the
 * local select and isNew flags.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Every property has a default, so a tab can be built with no arguments.
 */
data class ClothesTab(
    var clothingTabColor:String?="",  //底框背景色
    var clothingTabSelectColor:String?="",  //选中底框背景色
    var clothingType:Int=0,  //服装类型
    var clothingTypeUrl:String?="",  //分类图标
    var createTime:String?="",  //创建时间
    var id:Int?=0,
    var isOnline:Int?=0,  //是否上线，0=下线 1=上线
    var updateTime:String?="",  //更新时间
    var select:Boolean=false,
    var isNew:Boolean=false
)
