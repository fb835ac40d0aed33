package com.renvirix.thinkbigworld.data.bean

/**
 * 关卡
 *
 * @property id ID
 * @property lesson 关卡
 * @property lessonName 关卡名称
 * @property level   完成进度 0. 未完成 1. 完成 2. 进行中
 * @property star 星级
 */
data class ExciseLessonDetail(
    var id: String = "",
    var lesson: Int? = 0,
    var lessonName: String = "",
    var level: String = "",
    var stID: Int? = 0,
    var star: Int? = 0,
    var status: Int? = 0,
    var tag1: String = ""
)
