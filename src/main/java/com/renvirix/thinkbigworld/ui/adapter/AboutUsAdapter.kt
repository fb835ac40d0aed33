/*
 * Binds each about-us entry to its row: the description becomes the button label and the model
 * name fills the text view. Taps on that button are reported as child clicks.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.CommonItem
import com.renvirix.thinkbigworld.databinding.ItemAboutUsBinding

class AboutUsAdapter : BaseBindingAdapter<ItemAboutUsBinding, CommonItem>() {

    init {
        addChildClickViewIds(R.id.btnFun)
    }

    override fun convert(holder: VBViewHolder<ItemAboutUsBinding>, item: CommonItem) {
        holder.vb.run {
            btnFun.text = StringUtil.getNotNullValue(item.desc)
            // A null icon throws at the !! and the exception is swallowed, so the image is left
            // unset while both texts still bind.
            try {
                icIcon.setImageResource(item.icon!!)
            } catch (e: Exception) {

            }
            tvModelName.text = StringUtil.getNotNullValue(item.modelname)
        }
    }
}
