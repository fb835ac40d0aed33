/*
 * Lists invite entries. Each row shows the phone number as returned by StringUtil.getNotNullValue
 * and loads the invite icon through loadImageSkipCache.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.VipInviteInfo
import com.renvirix.thinkbigworld.databinding.ItemPhoneNumberBinding

class PhoneNumberAdapter : BaseBindingAdapter<ItemPhoneNumberBinding, VipInviteInfo>() {

    override fun convert(
        holder: VBViewHolder<ItemPhoneNumberBinding>,
        item: VipInviteInfo
    ) {
        holder.vb.apply {
            tvPhone.text = StringUtil.getNotNullValue(item.phone)
            // The load happens only when inviteIconUrl is non-null; a null URL skips it.
            item.inviteIconUrl?.let {
                ivPhoneLogo.loadImageSkipCache(context, it)
            }
        }
    }
}
