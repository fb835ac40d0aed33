/*
 * Shows a horizontally attached tip popup whose single text view holds one of five tip strings,
 * chosen by the type passed in.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.databinding.DialogLearningSettingTipsBinding
import com.lxj.xpopup.core.HorizontalAttachPopupView

/**
 * type is read only once, in onCreate, so changing it afterwards does not update the text.
 */
class LearningSettingsTipsDialog(context: Context, val type: Int) :
    HorizontalAttachPopupView(context) {


    override fun onCreate() {
        super.onCreate()

        DialogLearningSettingTipsBinding.bind(popupImplView).apply {
            // Values 0 to 4 map to the level, use-time, background music, daily physical strength
            // and language tips. Any other value, such as -1 or 5, falls back to the same level
            // tip as 0.
            tvDesc.text = when (type) {
                0 -> {
                    resources.getString(R.string.tips_setting_level)
                }

                1 -> {
                    resources.getString(R.string.tips_setting_use_time)
                }

                2 -> {
                    resources.getString(R.string.tips_setting_bgm)
                }

                3 ->{
                    resources.getString(R.string.tips_daily_physical_strength)
                }

                4 -> {
                    resources.getString(R.string.tips_change_language)
                }

                else -> {
                    resources.getString(R.string.tips_setting_level)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_learning_setting_tips
}
