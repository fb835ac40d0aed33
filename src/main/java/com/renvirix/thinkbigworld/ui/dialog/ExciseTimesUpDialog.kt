/*
 * Shows a centered popup at the end of an exercise. Its single finish control closes the popup and
 * then notifies the caller through challengeFinish.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.databinding.DialogExciseTimesUpBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 运动结束
 */
class ExciseTimesUpDialog(
    context: Context,
    private val data: H5ExciseBean,
    private val challengeFinish: () -> Unit = {},

    ) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_excise_times_up
    override fun onCreate() {
        super.onCreate()
        val binding = DialogExciseTimesUpBinding.bind(this.popupImplView)
        binding.slExciseFinish.setOnClickAudioListener {
            // The popup is dismissed first, so challengeFinish runs after the dismissal has
            // started.
            dismiss()
            challengeFinish.invoke()
        }
    }

}
