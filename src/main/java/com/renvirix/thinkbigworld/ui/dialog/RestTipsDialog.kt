/*
 * A rest reminder popup whose close button does not close it directly. Instead it opens a
 * ParentVerifyDialog, and only after the parent answers correctly does this popup dismiss and the
 * CountDownUtils timer get reset.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.CountDownUtils
import com.renvirix.thinkbigworld.databinding.DialogRestTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 休息提示
 */
class RestTipsDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val mViewBind = DialogRestTipsBinding.bind(popupImplView)

        mViewBind.ivClose.setOnClickAudioListener {
            // View mode is on only for non-tablet devices, and the check popup is shown with the
            // status bar hidden.
            XPopup.Builder(context)
                .isViewMode(!DeviceUtils.isTablet())
                .hasStatusBar(false)
                .asCustom(ParentVerifyDialog(context){
                    dismiss()
                    CountDownUtils.resetTime()
                })
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rest_tips
    }
}
