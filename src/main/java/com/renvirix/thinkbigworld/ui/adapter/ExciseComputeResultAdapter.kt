/*
 * Lists exercise results, with each row showing the content text and a state icon. A green check
 * appears only when resultState equals the string "1"; any other value, including null, shows a
 * red cross.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.data.bean.H5ExciseContent
import com.renvirix.thinkbigworld.databinding.ItemExciseComputeResultBinding

class ExciseComputeResultAdapter : BaseBindingAdapter<ItemExciseComputeResultBinding, H5ExciseContent>() {
    override fun convert(
        holder: VBViewHolder<ItemExciseComputeResultBinding>,
        item: H5ExciseContent
    ) {
        val vb = holder.vb
        vb.tvExciseContent.text=item.content

        if (item.resultState=="1"){
            vb.ivState.setImageResource(R.mipmap.ic_checked_green)
        }else{
            vb.ivState.setImageResource(R.mipmap.ic_wrong_red)
        }
    }
}
