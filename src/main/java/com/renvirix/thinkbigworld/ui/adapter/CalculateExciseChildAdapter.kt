/*
 * Builds a ranking list from two kinds of items: one header holding the user's rank summary and a
 * top-three podium, followed by unit cards showing each unit's correct rate. Each item gets its
 * layout from its itemType, and convert binds the views by the same type. Taps on the download
 * icon, the card body and the challenge start button are reported as child clicks for the host to
 * handle.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.data.bean.CalculateExciseCardData

class CalculateExciseChildAdapter: BaseMultiItemQuickAdapter<CalculateExciseCardData, BaseViewHolder>() {

    init {
        // Registering both types maps each itemType constant to its layout, so each item is
        // inflated with the matching view.
        addItemType(CalculateExciseCardData.ITEM_TYPE_HEADER, R.layout.item_excise_calculate_header)
        addItemType(CalculateExciseCardData.ITEM_TYPE_CARD,R.layout.item_excise_calculate_card)
        // These ids are registered for every row type, and the host's listener tells them apart by
        // view id.
        addChildClickViewIds(R.id.ivFileDownload,R.id.clCardParent,R.id.tvChallengeStart)
    }

    override fun convert(holder: BaseViewHolder, item: CalculateExciseCardData) {
        when(item.itemType){
            CalculateExciseCardData.ITEM_TYPE_HEADER->{

                val ivHeaderBg=holder.getView<ImageView>(R.id.ivBgParent)
                val ivTaiJie=holder.getView<ImageView>(R.id.ivTaiJie)
                val ivTitleWeek=holder.getView<ImageView>(R.id.ivTitleWeek)
                val ivUserAvatarSelf=holder.getView<ImageView>(R.id.ivUserAvatarSelf)
                val tvNickName=holder.getView<TextView>(R.id.tvNickName)
                val tvScore=holder.getView<TextView>(R.id.tvScore)
                val tvRankState=holder.getView<TextView>(R.id.tvRankState)

                val ivBgAvatarTop1: ImageView =holder.getView(R.id.ivBgAvatarTop1)
                val ivBgAvatarTop2: ImageView =holder.getView(R.id.ivBgAvatarTop2)
                val ivBgAvatarTop3: ImageView =holder.getView(R.id.ivBgAvatarTop3)

                val ivAvatarTop1: ImageView =holder.getView(R.id.ivAvatarTop1)
                val ivAvatarTop2: ImageView =holder.getView(R.id.ivAvatarTop2)
                val ivAvatarTop3: ImageView =holder.getView(R.id.ivAvatarTop3)

                val tvNameRankTop1: TextView =holder.getView(R.id.tvNameRankTop1)
                val tvNameRankTop2: TextView =holder.getView(R.id.tvNameRankTop2)
                val tvNameRankTop3: TextView =holder.getView(R.id.tvNameRankTop3)

                val tvRankTop1: TextView =holder.getView(R.id.tvRankTop1)
                val tvRankTop2: TextView =holder.getView(R.id.tvRankTop2)
                val tvRankTop3: TextView =holder.getView(R.id.tvRankTop3)

                // Without the rank detail nothing in the header is bound, and the views keep
                // whatever the layout or an earlier bind left in them.
                val thinkWorldTrainRankDetailResponse=item.thinkWorldTrainRankDetailResponse?: return

                ivHeaderBg.loadImageSkipDiskCache(context,thinkWorldTrainRankDetailResponse.modelbackGroundImg)
                ivUserAvatarSelf.loadImageSkipDiskCache(context,thinkWorldTrainRankDetailResponse.stDIdIconUrl)
                ivBgAvatarTop1.loadImageSkipDiskCache(context,thinkWorldTrainRankDetailResponse.rankingCardOneImg)
                ivBgAvatarTop2.loadImageSkipDiskCache(context,thinkWorldTrainRankDetailResponse.rankingCardTwoImg)
                ivBgAvatarTop3.loadImageSkipDiskCache(context,thinkWorldTrainRankDetailResponse.rankingCardThreeImg)

                val trainRankResponses=thinkWorldTrainRankDetailResponse.trainRankResponses
                // The podium is filled only when at least three ranks exist. With, say, two
                // entries all three slots are left unset rather than partly filled, and any
                // entries past the third are ignored.
                if(trainRankResponses!=null && trainRankResponses.size>=3){

                    ivAvatarTop1.loadImageSkipDiskCache(ivAvatarTop1.context,trainRankResponses[0].stDIdIconUrl)
                    tvNameRankTop1.text=trainRankResponses[0].userName

                    ivAvatarTop2.loadImageSkipDiskCache(ivAvatarTop2.context,trainRankResponses[1].stDIdIconUrl)
                    tvNameRankTop2.text=trainRankResponses[1].userName

                    ivAvatarTop3.loadImageSkipDiskCache(ivAvatarTop3.context,trainRankResponses[2].stDIdIconUrl)
                    tvNameRankTop3.text=trainRankResponses[2].userName

                    // Concatenating with an empty string turns each count into text, so 15 becomes
                    // "15".
                    tvRankTop1.text=""+trainRankResponses[0].questionCount
                    tvRankTop2.text=""+trainRankResponses[1].questionCount
                    tvRankTop3.text=""+trainRankResponses[2].questionCount
                }

                ivTaiJie.loadImageSkipDiskCache(context,thinkWorldTrainRankDetailResponse.modelFootStepImg)
                ivTitleWeek.loadImageSkipDiskCache(context, thinkWorldTrainRankDetailResponse.chestCardImg)

                tvNickName.text=""+thinkWorldTrainRankDetailResponse.userName
                val questionCount = thinkWorldTrainRankDetailResponse.questionCount
                // For example, questionCount 20 gives "20" followed by the question string
                // resource.
                tvScore.text = "${questionCount}${context.getString(R.string.question)}"
                // Only rankStatus 1 counts as listed; null or any other value, such as 0 or 2,
                // shows the not-listed text.
                if (thinkWorldTrainRankDetailResponse.rankStatus == null || thinkWorldTrainRankDetailResponse.rankStatus != 1) {

                    tvRankState.text=context.getString(R.string.listed_no)
                } else {
                    tvRankState.text=context.getString(R.string.listed)
                }
            }
            CalculateExciseCardData.ITEM_TYPE_CARD->{
                val thinkWorldTrainDetailResponses=item.thinkWorldTrainDetailResponses

                // When the train detail is null the card is left unbound. Inside apply, the
                // unqualified names such as modelname and precision read fields of the detail.
                thinkWorldTrainDetailResponses?.apply {
                    val ivCardHeader=holder.getView<ImageView>(R.id.ivCardBg)
                    val tvUnitName: TextView =holder.getView(R.id.tvUnitName)
                    val tvCorrectRate: TextView =holder.getView(R.id.tvCorrectRate)
                    val tvCalculateQuestionContent: TextView=holder.getView(R.id.tvCalculateQuestionContent)
                    val ivCalculateRateStar: ImageView=holder.getView(R.id.ivCalculateRateStar)

                    tvUnitName.text=modelname
                    tvCalculateQuestionContent.text=questionsContent
                    // For example, precision 85 gives the correct_rate string followed by "85%".
                    // The percent sign is appended here, so a fractional value such as 0.85 would
                    // read "0.85%".
                    tvCorrectRate.text= context.resources.getString(R.string.correct_rate) + precision + "%"
                    ivCardHeader.loadImageSkipDiskCache(context,modelBackGroundUrl)
                    ivCalculateRateStar.loadImageSkipDiskCache(context,imgUrl)
                }
            }
        }
    }
}
