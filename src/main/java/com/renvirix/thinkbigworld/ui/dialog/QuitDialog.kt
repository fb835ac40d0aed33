/*
 * A quit confirmation popup. It binds its layout, sets the question text, and wires two buttons:
 * cancel just closes it, and confirm runs onQuitConfirm before closing.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 退出弹窗
 */
class QuitDialog(context: Context, private val onQuitConfirm: () -> Unit = {}) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val mViewBind = DialogLogoutBinding.bind(popupImplView)

        mViewBind.tvTipsContent.text = context.getString(R.string.sure_to_quit)

        mViewBind.tvCancel.setOnClickAudioListener { // 取消
            dismiss()
        }

        // The callback runs before dismiss, so it fires while this popup is still showing.
        mViewBind.tvDefine.setOnClickAudioListener {
            onQuitConfirm()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wrong_question_delete
    }
}
