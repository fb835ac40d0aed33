/*
 * Binds each Area to a row that shows a label and the "+code" dialing prefix, and highlights the
 * selected entry. BubbleTopPopupWindow sets the select flags and triggers the redraws.
 */
package com.renvirix.thinkbigworld.ui.view.popup.buble

import androidx.core.content.ContextCompat

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.databinding.ItemPhoneAreaLayoutBinding
import com.renvirix.thinkbigworld.ui.adapter.BaseBindingAdapter
import com.renvirix.thinkbigworld.ui.adapter.VBViewHolder

class PhoneAreaAdapter :
    BaseBindingAdapter<ItemPhoneAreaLayoutBinding, Area>() {

    override fun convert(holder: VBViewHolder<ItemPhoneAreaLayoutBinding>, item: Area) {
        val mBind = holder.vb
        // A languageType of 1 shows the zh name; any other value shows the locale code, and the en
        // field is never shown.
        if (AppConfig.languageType == 1) {
            mBind.tvAreaDesc.text = StringUtil.getNotNullValue(item.zh)
        } else {
            mBind.tvAreaDesc.text = StringUtil.getNotNullValue(item.locale)
        }
        // The template always produces text, for example "+86" for the default code.
        mBind.tvAreaNum.text = StringUtil.getNotNullValue("+${item.code}")
        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight.
        if (item.select) {
            mBind.root.setBackgroundResource(R.drawable.radius_7_blue_ffd9f1ff)
        } else {
            mBind.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}
