/*
 * Binds one reward row of a challenge: the rank badge, a VIP card image with its day count, and a
 * coin image with its coin count.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.RewardConfigEntity
import com.renvirix.thinkbigworld.databinding.ItemChallengeGiftInfoBinding
import me.hgj.mvvmhelper.ext.visibleOrInvisible

class ChallengeGiftAdapter : BaseBindingAdapter<ItemChallengeGiftInfoBinding, RewardConfigEntity>() {

    override fun convert(
        holder: VBViewHolder<ItemChallengeGiftInfoBinding>,
        item: RewardConfigEntity
    ) {
        val binding = holder.vb
        item?.let {
            // A rank that begins with http is treated as an image URL and loaded into ivGoldTop;
            // any other rank is shown as text in tvGoldTop, and the unused view is made invisible.
            val startWithHttp = StringUtil.getNotNullValue(item.rank).startsWith("http")
            binding.ivGoldTop.visibleOrInvisible(startWithHttp)
            binding.tvGoldTop.visibleOrInvisible(!startWithHttp)
            if (startWithHttp) {
                binding.ivGoldTop.loadImageSkipDiskCache(context, item.rank)
            } else {
                binding.tvGoldTop.text = item.rank
            }
            binding.ivVipDays.loadImageSkipDiskCache(context, item.vipCard)

            binding.ivGold.loadImageSkipDiskCache(context, item.coin)
            // For example, vipDays 7 shows "+7" followed by the days string resource.
            binding.tvVipDays.text = "+" + item.vipDays + context.getString(R.string.days)
            binding.tvGold.text = "+" + item.coinNumber + context.getString(R.string.ge)
        }
    }

}
