/*
 * Describes one exercise entry whose groupType also serves as its multi-item list type, so entries
 * with different groupType values can be given different item layouts.
 */
package com.renvirix.thinkbigworld.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Exercises (
    var grade: String? = "",
    var id: Int? = 0,
    var isOnline: Int? = 0,
    var level: String? = "", //级别
    var progress: Float? = 0f,
    var season: String? = "",
    var sort: Int? = 0,
    var tag1: String? = "",
    var group: String? = "",
    var url: String? = "",
    var isUnlock: Int? = 0,
    var week: Int? = 0,
    var groupType: Int = 0,
    var bgPic: String? = "",
    var studyPurpose: String? = "",
    var newPic:String?=null,
    var vipPic:String?=null,
    var vipStatus:Int?=0,
    var svga:String?="",
    var svga2:String?="",
    var svga3:String?="",
    var svga4:String?="",
) :MultiItemEntity{
    /**
     * groupType is the one non-null Int here, so no null check is needed; entries that leave it
     * unset fall into type 0.
     */
    override val itemType: Int
        get() = groupType
}
