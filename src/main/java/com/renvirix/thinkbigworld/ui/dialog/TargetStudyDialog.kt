/*
 * Shows a centered popup with a study target text; both ivStudyStart and ivCloseAlert only dismiss
 * it, and neither click reports back to the caller.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogStudyTargetBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 学习任务目标
 */
class TargetStudyDialog(
    context: Context,
    private val content: String = ""
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_study_target

    override fun onCreate() {
        super.onCreate()

        DialogStudyTargetBinding.bind(popupImplView).apply {
            ivStudyStart.setOnClickAudioListener { dismiss() }

            ivCloseAlert.setOnClickAudioListener { dismiss() }

            // When content is left at its empty default, tvTargetContent keeps whatever text the
            // layout gives it.
            if (content.isNotEmpty()) {
                tvTargetContent.text = content
            }
        }

    }

}
