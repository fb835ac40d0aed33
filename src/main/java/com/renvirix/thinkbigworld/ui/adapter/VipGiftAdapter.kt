/*
 * Binds each exchangeable Gift into a card whose frame and fill colors come from the item. The
 * item's ownership state then chooses between a coin-priced exchange button and an "owned" label.
 * Taps on flExchange are registered as item-child clicks.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.Gift
import com.renvirix.thinkbigworld.databinding.ItemVipExchangeBinding
import me.hgj.mvvmhelper.ext.visibleOrGone

class VipGiftAdapter : BaseBindingAdapter<ItemVipExchangeBinding, Gift>(){
    init {
        addChildClickViewIds(
            R.id.flExchange
        )
    }

    override fun convert(holder: VBViewHolder<ItemVipExchangeBinding>, item: Gift) {
        val vb = holder.vb
        vb.ivTopTag.loadImageSkipDiskCache(context, item.logoUrl, R.mipmap.ic_label_tag_vip)

        // A new GradientDrawable is built on every bind, so one card's colors never leak into
        // another card that shares a drawable.
        val gradrient = GradientDrawable()
        gradrient.cornerRadius = 5f

        // The stroke is 3dp wide, colored by frameColor with #5BC0AA as the fallback. The fill
        // below uses backColor with #FFE9FF as its fallback, and a malformed color string makes
        // Color.parseColor throw IllegalArgumentException.
        gradrient.setStroke(
            SizeUtil.dp2px(3f),
            Color.parseColor(
                StringUtil.getNotNullValue(
                    item.frameColor,
                    "#5BC0AA"
                )
            )
        )
        gradrient.setColor(
            Color.parseColor(
                StringUtil.getNotNullValue(
                    item.backColor,
                    "#FFE9FF"
                )
            )
        )

        // This 15dp value is the radius the drawable keeps, because it is set after the earlier
        // 5f.
        gradrient.cornerRadius = SizeUtil.dp2px(15f).toFloat()

        vb.clContent.background = gradrient
        vb.ivRewardContent.loadImageSkipDiskCache(context, item.giftUrl)

        // haveStatus 0 shows the useCoin price on a yellow button and loads styleBorderUrl into
        // the visible coin icon. Any other value shows the "has owned" text in blue and hides the
        // coin icon with GONE.
        if (item.haveStatus == 0) {
            vb.flExchange.setBackgroundResource(R.drawable.radius_30_white_shadow_yellow)
            vb.tvGiftName.text = "" + item.useCoin
            vb.ivCoin.visibleOrGone(true)
            vb.tvGiftName.setTextColor(Color.parseColor("#FFFFFF"))
            vb.ivCoin.loadImageSkipCache(context, item.styleBorderUrl, R.mipmap.ic_logo_bear)
        } else {
            vb.tvGiftName.text = context.getString(R.string.has_owned)
            vb.tvGiftName.setTextColor(Color.parseColor("#7595CE"))
            vb.flExchange.setBackgroundResource(R.drawable.radius_30_white_shadow_blue_b6cae7)
            vb.ivCoin.visibleOrGone(false)
        }

    }
}
