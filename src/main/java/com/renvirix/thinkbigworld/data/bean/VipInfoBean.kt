/*
 * Holds one VIP purchase option: prices as strings, duration in days, order type, and activity,
 * selection and recommendation flags.
 */
package com.renvirix.thinkbigworld.data.bean

data  class VipInfoBean(
    var  createTime:Any?=null,
    var  dayDiscountPrice:String?="",
    var  days:Int?=0,
    var  discountPrice:String?="",
    var  id:Int?=0,
    var  orderType:Int?=0,//类型
    var  price:String?="",
    var  typeName:String?="",
    var  updateTime:Any?="",
    var activityStatus:Int?=0,
    var select:Boolean?=false,
    var isRecommend:Boolean?=false
)
