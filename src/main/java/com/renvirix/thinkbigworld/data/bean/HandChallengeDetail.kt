package com.renvirix.thinkbigworld.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 手势挑战
地标详情
 *
 */
data class HandChallengeDetail(
    var listType: Int = 0,
    var cardUrl: String? = "",//卡片贴图URL
    var count: Int? = 0,
    var createTime: Any? = Any(),
    var detail: String? = "",//地标描述介绍
    var detailEn: String? = "",//英文地标描述介绍
    var grade: String? = "",//难度分级
    var id: Int? = -1,//地标ID
    var indexSort: Any? = Any(),//索引排序
    var indexStatus: Int? = 0,//索引状态
    var isOnline: Int? = 0,//是否在线上
    var name: String? = "",//地标名字
    var nameEn: String? = "",//英文地标名字
    var tag1: String? = "",//标签内容1
    var tag2: String? = "",//标签内容2
    var topLeftLabelUrl: String? = "",//左上角标签URL
    var topRightLabelUrl: String? = "",//右上角标签URL
    var svgUrl: String? = "",//地标描绘svgURL
    var type: String? = "",//类型
    var updateTime: String? = "",//更新时间
    var uploadTime: String? = "",//发布时间
    var url: String? = "",//识别图片URL
    var version: String? = "",//版本
    var vip: Int? = 0,//是否是vip地标
    var groupName: String? = "",//组件名字
    var position: Int? = -1
) : MultiItemEntity {
    //: MultiItemEntity必须重写这个方法，并区分不同的类型
    override val itemType: Int
        get() = listType
}
