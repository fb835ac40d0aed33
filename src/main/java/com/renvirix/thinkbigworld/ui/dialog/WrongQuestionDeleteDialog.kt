/*
 * Asks for confirmation before a deletion. An optional desc replaces the tip text, Confirm runs
 * the callback and closes the popup, and Cancel only closes it.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

class WrongQuestionDeleteDialog(
    context: Context,
    private val desc: String = "",
    private val onDeleteClick: () -> Unit = {}
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // DialogLogoutBinding is bound to the dialog_wrong_question_delete layout. That works only
        // while this layout has the tvTipsContent, tvCancel and tvDefine views.
        val binding = DialogLogoutBinding.bind(popupImplView)
        // An empty desc keeps the tip text from the layout.
        if (desc.isNotEmpty()) {
            binding.tvTipsContent.text = desc
        }

        binding.tvCancel.setOnClickAudioListener {
            dismiss()
        }
        binding.tvDefine.setOnClickAudioListener {
            // The callback runs before dismiss, while the popup is still showing.
            onDeleteClick()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wrong_question_delete
    }
}
