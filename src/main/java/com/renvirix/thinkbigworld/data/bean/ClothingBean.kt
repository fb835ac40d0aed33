/*
 * Gathers the data for a clothing screen: five clothesType codes, preview, background and user
 * images, coin count, the goods and owned ClothingDetail lists, and the ClothesTab categories.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Each list defaults to an empty mutable list but is exposed as a read-only List.
 */
data class ClothingBean(
    var clothesType0:Int=0,
    var clothesType1:Int=0,
    var clothesType2:Int=0,
    var clothesType3:Int=0,
    var clothesType4:Int=0,
    var clothesUrl:String?="",  //衣服预览,全部穿上后的示意图
    var coins:Int?=0,  //用户持有金币
    var goodsList:List<ClothingDetail>?= mutableListOf(),  // 商品列表
    var isDefault:Int?=0, // 0=未默认,1=已默认
    var ownedList:List<ClothingDetail>?= mutableListOf(), // 已拥有商品列表
    var userSex:Int?=0,  // 用户性别
    // 衣服分类
    var typeList:List<ClothesTab>? = mutableListOf(),
    var tabBgColor:String?="",  // 底框背景色
    var bgUrl:String?="",  // 背景图
    var userUrl:String?=""  // 用户形象图
)
