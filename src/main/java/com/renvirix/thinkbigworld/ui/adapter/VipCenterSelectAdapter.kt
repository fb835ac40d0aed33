/*
 * Binds VIP card offers: price texts, total days, the card image and a recommend badge. Taps on
 * flBuy are registered as item-child clicks.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.view.View
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.data.bean.VipCardDetail
import com.renvirix.thinkbigworld.databinding.ItemVipCardBinding

class VipCenterSelectAdapter : BaseBindingAdapter<ItemVipCardBinding, VipCardDetail?>() {

    init {
        addChildClickViewIds(
            R.id.flBuy
        )
    }

    override fun convert(holder: VBViewHolder<ItemVipCardBinding>, item: VipCardDetail?) {
        val vb = holder.vb

        vb.tvRealPrice.text = "" + item?.discountPrice
        // Total days are days plus giveDays; for example, 30 and 7 show "37" followed by the days
        // string. The !! throws when item, days or giveDays is null, and after it item is treated
        // as non-null.
        vb.tvVipDays.text =
            ((item?.days!! + item.giveDays!!).toString()) + context.getString(R.string.days)
        vb.tvOriginalPrice.text = "¥" + item.price

        vb.ivVipCard.loadImageSkipDiskCache(context, item.cardUrl, R.mipmap.ic_vip_card_bg)

        // isRecommend!! throws on null. A false value uses INVISIBLE, so the badge's space is
        // kept.
        if (item.isRecommend!!) {
            vb.ivRecommend.visibility = View.VISIBLE
        } else {
            vb.ivRecommend.visibility = View.INVISIBLE
        }




    }
}
