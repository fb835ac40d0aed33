package com.renvirix.thinkbigworld.ui.fragment

/**
 * @Description 弹窗类型
 */
data class NoticeEntity(
    var url: String,
    var type: Int,
    var commonData: Any? = null, // 通用对象
    var alertType: Int? = -1, // 弹窗类型 1任务类型
    var jumpUrl: String?,
    var depict: String,
)
