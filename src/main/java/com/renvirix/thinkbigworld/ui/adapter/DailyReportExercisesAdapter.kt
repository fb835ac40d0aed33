/*
 * Shows each item string as an exercise cover image loaded into the cover view with a corner value
 * of 12.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.app.ext.loadRoundCornerImage
import com.renvirix.thinkbigworld.databinding.ItemExercisesBinding

/**
 *  每日报告习题
 */
class DailyReportExercisesAdapter : BaseBindingAdapter<ItemExercisesBinding, String>() {

    override fun convert(holder: VBViewHolder<ItemExercisesBinding>, item: String) {
        val vb = holder.vb
        vb.ivCover.loadRoundCornerImage(context,item,12)
    }
}
