/*
 * Binds a challenge grade card by loading its cover, large border and two button images from the
 * item's URLs.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.data.bean.MatchResponses
import com.renvirix.thinkbigworld.databinding.ItemChallengeTaskRankInviteBinding

class ChallengeGradeAdapter : BaseBindingAdapter<ItemChallengeTaskRankInviteBinding, MatchResponses>() {
    init {
        // Registering the two button ids lets taps on them reach the adapter's item-child click
        // listener, where the position tells which card was pressed.
        addChildClickViewIds(R.id.ivButtonLeft, R.id.ivButtonRight)
    }

    override fun convert(
        holder: VBViewHolder<ItemChallengeTaskRankInviteBinding>,
        item: MatchResponses
    ) {
        val binding = holder.vb
        item?.let {
            binding.ivContentCover.loadImageSkipDiskCache(context, item.imageUrl)
            binding.ivGradeBorder.loadImageSkipDiskCache(context,item.borderLargeUrl)
            binding.ivButtonLeft.loadImageSkipDiskCache(context,item.leftButtonUrl)
            binding.ivButtonRight.loadImageSkipDiskCache(context,item.rightButtonUrl)
        }
    }
}
