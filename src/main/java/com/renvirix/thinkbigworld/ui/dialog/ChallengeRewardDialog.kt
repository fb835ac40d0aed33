/*
 * Shows a centered popup announcing a challenge reward: a VIP card row, a coin row and a title
 * that carries the theme and ranking. Each row is shown only when its card image field is
 * non-empty. All text is built with SpanUtils, and isLanguageEnglish chooses between Chinese and
 * English fixed strings. Numbers are drawn in a red highlight color against darker surrounding
 * text. The receive button runs confirm and then dismisses.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.isLanguageEnglish
import com.renvirix.thinkbigworld.data.bean.ChallengeReward
import com.renvirix.thinkbigworld.databinding.DialogChallengeRewardBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * confirm defaults to a no-op, so the receive button then only closes the popup.
 */
class ChallengeRewardDialog(context: Context, private val reward: ChallengeReward, private val confirm:()->Unit={}) :
    CenterPopupView(context) {

    private var tvRewardVip: TextView? = null
    private var tvRewardGold: TextView? = null

    override fun onCreate() {
        super.onCreate()
        val binding = DialogChallengeRewardBinding.bind(popupImplView)
        tvRewardGold = binding.tvRewardGold
        tvRewardVip = binding.tvRewardVip
        // Visibility depends on the card image fields, not on vipDays or conis, so a reward with
        // days but an empty card hides the VIP row.
        val hasVip = !ObjectUtils.isEmpty(reward.vipCrad)
        val hasCoin = !ObjectUtils.isEmpty(reward.coinCrad)
        binding.llRewardVip.visibleOrGone(hasVip)
        binding.llRewardCoin.visibleOrGone(hasCoin)
        binding.ivReceive.setOnClickAudioListener {
            confirm.invoke()
            dismiss()
        }
        if (hasVip) {
            binding.ivRewardVip.loadImageSkipDiskCache(
                context,
                reward.vipCrad
            )
            // Chinese text is the default and is replaced only when the app language is English.
            var vipPrefix = "得到"
            var vipSuffix="天会员"
            if (isLanguageEnglish()){
                vipPrefix="get "
                vipSuffix=" days vip"
            }
            // 显示vip
            SpanUtils.with(tvRewardVip)
                .append(vipPrefix)
                .append("" + reward.vipDays)
                .setForegroundColor(Color.parseColor("#EF6363"))
                .append(vipSuffix)
                .setForegroundColor(Color.parseColor("#010101"))
                .create()
        }
        if (hasCoin) {
            // For conis 50 this shows a red "50" followed by the gold string in near-black.
            SpanUtils.with(tvRewardGold)
                .append("" + reward.conis)
                .setForegroundColor(Color.parseColor("#EF6363"))
                .append(context.getString(R.string.gold))
                .setForegroundColor(Color.parseColor("#010101"))
                .create()
            binding.ivRewardCoin.loadImageSkipDiskCache(
                context,
                reward.coinCrad
            )
        }
        // In English the ranking follows the greeting and ends the first line, and the theme
        // sentence comes after with no color of its own.
        if (isLanguageEnglish()){
            val middle = "in the previous [${reward.theme}] challenge"
            SpanUtils.with(binding.tvTitle)
                .append("Congratulations on winning the place ")
                .setForegroundColor(Color.parseColor("#454545"))
                .append("${reward.ranking}\n")
                .setForegroundColor(Color.parseColor("#EF6363"))
                .append(middle)
                .create()
        }else{
            // In Chinese the ranking sits in red, padded with spaces, between the theme sentence
            // and the closing character.
            val middle = "恭喜你在上期【${reward.theme}】挑战赛中\n获得第"
            SpanUtils.with(binding.tvTitle)
                .append(middle)
                .setForegroundColor(Color.parseColor("#454545"))
                .append(" " + reward.ranking + " ")
                .setForegroundColor(Color.parseColor("#EF6363"))
                .append("名")
                .create()
        }
    }

    override fun getImplLayoutId(): Int {
        // This layout must hold the views that DialogChallengeRewardBinding.bind expects.
        return R.layout.dialog_challenge_reward
    }
}
