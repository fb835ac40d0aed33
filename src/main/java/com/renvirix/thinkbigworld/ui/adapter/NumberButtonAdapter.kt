/*
 * Shows each NumberBean as an image by setting its drawable resource id; nothing else is bound.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.data.bean.NumberBean
import com.renvirix.thinkbigworld.databinding.ItemNumberBinding

class NumberButtonAdapter : BaseBindingAdapter<ItemNumberBinding, NumberBean>(){
    override fun convert(holder: VBViewHolder<ItemNumberBinding>, item: NumberBean) {
       holder.vb.apply {
           ivNumber.setImageResource(item.resId)
       }
    }

}
