/*
 * Lets the user pick one of three daily stamina limits in a centered popup and hands the pick back
 * through onInvoke when confirm is tapped. onCreate styles the title and confirm backgrounds, then
 * reads the stored limit to mark the starting choice. It then wires each icon and its description
 * row to update mCurrentStamina and the check marks. showSelect and showUnSelect draw those marks
 * from bundled images, or from challengeBean's URLs when a bean is given. The dialog itself writes
 * nothing back to storage.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.constant.LearningConstant
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.bean.HandChallengeBean
import com.renvirix.thinkbigworld.databinding.DialogStaminaSettingLayoutBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description 体力 余额 设置
 */
class HandsChallengeStaminaSettingDialog(
    context: Context,
    private val onInvoke: (staminaCount: Int) -> Unit = {},
    private val challengeBean: HandChallengeBean?
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_stamina_setting_layout
    }

    // Holds the limit currently picked; it starts at 0, takes the stored value in onCreate, then
    // takes one of the three constants after each tap.
    private var mCurrentStamina: Int = 0

    override fun onCreate() {
        super.onCreate()
        val binding = DialogStaminaSettingLayoutBinding.bind(popupImplView)
        val confirmShadowLayer = GradientDrawable().apply {
            cornerRadius = SizeUtil.dp2px(18).toFloat()
            setColor(Color.parseColor("#E54254"))
        }
        val confirmTopLayer = GradientDrawable().apply {
            cornerRadius = SizeUtil.dp2px(18).toFloat()
            setColor(Color.parseColor("#FF6B79"))
        }
        // Two rounded layers are stacked, with the darker one drawn first and the lighter one over
        // it.
        val confirmBackground = LayerDrawable(
            arrayOf<Drawable>(
                confirmShadowLayer, confirmTopLayer
            )
        ).apply {
            // Insetting layer 1 by 3dp at the bottom leaves a 3dp strip of the darker layer
            // visible under the button, giving it a raised edge.
            setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
        }
        val titleBackground = GradientDrawable().apply {
            cornerRadius = SizeUtil.dp2px(18).toFloat()
            setColor(Color.parseColor("#FFB43B"))
        }
        binding.llStaminaTitleLayout.background = titleBackground
        binding.tvConfirm.background = confirmBackground

        binding.tvConfirm.setOnClickAudioListener {
            dismiss()
        }
        // If the stored value matches none of the three constants, no icon is marked selected, and
        // mCurrentStamina keeps that value until a tap replaces it.
        mCurrentStamina = SpUtils.getInt("key_daily_physical_strength")
        when (mCurrentStamina) {
            LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_1 -> {
                showSelect(binding.ivItemFirst)
                showUnSelect(binding.ivItemSecond, binding.ivItemThree)
            }

            LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_2 -> {
                showSelect(binding.ivItemSecond)
                showUnSelect(binding.ivItemFirst, binding.ivItemThree)
            }

            LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_NO -> {
                showSelect(binding.ivItemThree)
                showUnSelect(binding.ivItemFirst, binding.ivItemSecond)
            }
        }
        // Each icon and its description row do the same thing, so tapping either the check mark or
        // its text selects that option.
        binding.apply {
            ivItemFirst.setOnClickAudioListener {
                mCurrentStamina = LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_1
                showSelect(binding.ivItemFirst)
                showUnSelect(binding.ivItemSecond, binding.ivItemThree)
            }
            ivItemSecond.setOnClickAudioListener {
                showSelect(binding.ivItemSecond)
                showUnSelect(binding.ivItemFirst, binding.ivItemThree)
                mCurrentStamina = LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_2
            }
            ivItemThree.setOnClickAudioListener {
                mCurrentStamina = LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_NO
                showSelect(binding.ivItemThree)
                showUnSelect(binding.ivItemFirst, binding.ivItemSecond)
            }
            llDescFirst.setOnClickAudioListener {
                showSelect(binding.ivItemFirst)
                showUnSelect(binding.ivItemSecond, binding.ivItemThree)
                mCurrentStamina = LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_1
            }
            llDescSecond.setOnClickAudioListener {
                showSelect(binding.ivItemSecond)
                showUnSelect(binding.ivItemFirst, binding.ivItemThree)
                mCurrentStamina = LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_2
            }
            llDescThree.setOnClickAudioListener {
                mCurrentStamina = LearningConstant.DAILY_PHYSICAL_STRENGTH_LIMIT_NO
                showSelect(binding.ivItemThree)
                showUnSelect(binding.ivItemFirst, binding.ivItemSecond)
            }
            // The picked value reaches the caller only here, just before the popup closes; the
            // taps above only change local state.
            tvConfirm.setOnClickAudioListener {
                onInvoke.invoke(mCurrentStamina)
                dismiss()
            }
        }
        // With challengeBean present, the background is loaded from its URL with a bundled image
        // as placeholder; otherwise the layout's own background stays.
        challengeBean?.let {
            binding.ivBgSetting.loadImageSkipDiskCache(
                context,
                it.staminaAlertBgUrl,
                R.mipmap.ic_bg_alert_stamina
            )
        }
    }

    // Draws every given icon as unchecked, using the bundled image without challengeBean, or else
    // the bean's uncheckedUrl loaded past the disk cache.
    private fun showUnSelect(vararg set: ImageView) {
        set.forEach {
            if (challengeBean == null) {
                it.setImageResource(R.mipmap.ic_checked_yellow_un)
            } else {
                it.loadImageSkipDiskCache(
                    context,
                    challengeBean.uncheckedUrl,
                    R.mipmap.ic_checked_yellow
                )
            }
        }
    }

    // Draws one icon as checked, from the bundled check image or from challengeBean's checkedUrl.
    private fun showSelect(imageView: ImageView) {
        if (challengeBean == null) {
            imageView.setImageResource(R.mipmap.ic_checked_yellow)
        } else {
            imageView.loadImageSkipDiskCache(
                context,
                challengeBean.checkedUrl,
                R.mipmap.ic_checked_yellow
            )
        }
    }
}
