/*
 * Pairs a name with a type that is used directly as its multi-item list type.
 */
package com.renvirix.thinkbigworld.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ExercisesOld (var type:Int,var name:String)  : MultiItemEntity {
    override val itemType: Int
        get() = type
}
