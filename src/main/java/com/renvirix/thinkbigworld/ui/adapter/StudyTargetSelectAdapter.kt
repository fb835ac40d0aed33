/*
 * Shows each StudyTarget as its name with a green or gray check image, chosen from the item's
 * select flag on every bind.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.data.bean.StudyTarget
import com.renvirix.thinkbigworld.databinding.ItemStudyTargetSelectBinding

class StudyTargetSelectAdapter : BaseBindingAdapter<ItemStudyTargetSelectBinding, StudyTarget>() {


    override fun convert(holder: VBViewHolder<ItemStudyTargetSelectBinding>, item: StudyTarget) {
        val vb = holder.vb
        vb.tvTargetDesc.text = item.targetName
        // select!! throws NullPointerException when select is null; there is no fallback to the
        // unchecked image.
        if (item.select!!) {
            vb.ivTargetChecked.setImageResource(R.mipmap.ic_check_green_checked)
        } else {
            vb.ivTargetChecked.setImageResource(R.mipmap.ic_check_gray_checked_no)
        }

    }
}
