/*
 * Binds each school area as a label. The selected area gets the view's selected state and orange
 * text, and the others get grey text.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import com.renvirix.thinkbigworld.data.bean.AreaItem
import com.renvirix.thinkbigworld.databinding.ItemSchoolAreaBinding

class AreaSelectAdapter : BaseBindingAdapter<ItemSchoolAreaBinding, AreaItem>() {

    override fun convert(holder: VBViewHolder<ItemSchoolAreaBinding>, item: AreaItem) {
        holder.vb.run {
            tvAreaName.isSelected=item.isSelect
            tvAreaName.text=item.location
            // isSelect must not be null here, or the !! throws.
            if(item.isSelect!!){
                tvAreaName.setTextColor(Color.parseColor("#FD8D20"))
            }else{
                tvAreaName.setTextColor(Color.parseColor("#686868"))

            }
        }
    }
}
