/*
 * Binds a challenge level tile with its name, rounded cover image, VIP badge and new label.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.app.ext.loadRoundCornerImage
import com.renvirix.thinkbigworld.data.bean.ChallengeInfoBean
import com.renvirix.thinkbigworld.databinding.ItemChallengeLevelBinding
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.ext.visibleOrGone

class ChallengeLevelAdapter : BaseBindingAdapter<ItemChallengeLevelBinding, ChallengeInfoBean>() {

    override fun convert(
        holder: VBViewHolder<ItemChallengeLevelBinding>,
        item: ChallengeInfoBean
    ) {
        val binding = holder.vb
        binding.tvName.text = item.name
        binding.ivCover.loadRoundCornerImage(context, item.imageUrl ?: "", 10)
        if (item.vip == 1) {
            binding.ivVip.visible()
        } else {
            // Invisible rather than gone, so tiles without VIP keep the badge's space.
            binding.ivVip.inVisible()
        }
        // Only a newStatus equal to 1 shows the label; null or any other value removes it from the
        // layout.
        binding.ivLabel.visibleOrGone(item.newStatus?.equals(1) ?: false)
    }

}
