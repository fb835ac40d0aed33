/*
 * Binds one ranking entry into a row with a circular avatar, rank number, score text and nickname.
 * When the entry's rankUrl is a web address, a reward image takes the place of the rank number. A
 * null entry skips all binding, so the row's views keep whatever they showed before.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.blankj.utilcode.util.ObjectUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadCircleImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.data.bean.MatchRankResponse
import com.renvirix.thinkbigworld.databinding.ItemChallengeRankInfoBinding
import me.hgj.mvvmhelper.ext.visibleOrInvisible

class ChallengeRankTopAdapter : BaseBindingAdapter<ItemChallengeRankInfoBinding, MatchRankResponse?>() {
    override fun convert(
        holder: VBViewHolder<ItemChallengeRankInfoBinding>,
        item: MatchRankResponse?
    ) {

        val vb = holder.vb
        if (item != null) {
            vb.ivAvatar.loadCircleImageSkipDiskCache(context,item.headUrl)
            vb.tvRankTop.text=""+item.rank
            if (!ObjectUtils.isEmpty(item.rankUrl)){
                // Only a rankUrl starting with "http" is loaded as an image. Any other non-empty
                // value falls back to the numeric rank, as an empty one does. visibleOrInvisible
                // keeps the hidden view's space.
                if (item.rankUrl!!.startsWith("http")){//网络图片
                    vb.ivRewardTop.loadImageSkipDiskCache(context,item.rankUrl)
                    vb.ivRewardTop.visibleOrInvisible(true)
                    vb.tvRankTop.visibleOrInvisible(false)
                }else{//other
                    vb.tvRankTop.visibleOrInvisible(true)
                    vb.ivRewardTop.visibleOrInvisible(false)
                }
            }else{
                vb.tvRankTop.visibleOrInvisible(true)
                vb.ivRewardTop.visibleOrInvisible(false)
            }
            // The score reads as the mark followed by the score string resource, with no
            // separator.
            vb.tvScore.text=item.mark.toString()+context.getString(R.string.score)
            vb.tvNickName.text=item.userName
        }
    }
}
