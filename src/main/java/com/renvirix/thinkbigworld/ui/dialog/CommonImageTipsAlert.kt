/*
 * Shows an image tip popup that closes when ivClose is tapped. A non-empty imageUrl is loaded into
 * ivClose through the cached loader, along with ic_tips_rule_medal.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageUseCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogCommonImageTipsBinding
import com.lxj.xpopup.core.CenterPopupView

class CommonImageTipsAlert(context: Context, private val imageUrl: String = "") : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_common_image_tips

    override fun onCreate() {
        super.onCreate()
        DialogCommonImageTipsBinding.bind(popupImplView).apply {
            ivClose.setOnClickAudioListener { dismiss() }
            // With the default empty URL, loading is skipped and the layout's own image stays.
            if (imageUrl.isNotEmpty()) {
                ivClose.loadImageUseCache(context, imageUrl, R.mipmap.ic_tips_rule_medal)
            }
        }
    }
}
