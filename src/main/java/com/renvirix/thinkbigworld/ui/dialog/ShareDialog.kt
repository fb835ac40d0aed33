/*
 * Shows a centered popup that shares a web page, described by url, title and description, through
 * WXUtils.shareWeb and then closes. onCreate binds the inflated layout and wires three clicks:
 * ivClose only dismisses, while tvWxFriend and tvWxCircle run the same steps and differ only in
 * passing 0 or 1 as the first argument.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.databinding.DialogShareBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * @desc : 分享
 */
class ShareDialog(
    context: Context,
    private var url: String?,
    private var title: String?,
    private var description: String?
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_share

    override fun onCreate() {
        super.onCreate()

        DialogShareBinding.bind(popupImplView).apply {
            ivClose.setOnClickAudioListener {
                dismiss()
            }

            tvWxFriend.setOnClickAudioListener {
                // Each value is passed through StringUtil.getNotNullValue and stored back in its
                // field, so later clicks reuse it; the !! below throw NullPointerException if that
                // call ever returns null.
                url = StringUtil.getNotNullValue(url)
                title = StringUtil.getNotNullValue(title)
                description = StringUtil.getNotNullValue(description)
                WXUtils.shareWeb(0, url!!, title!!, description!!)
                dismiss()
            }

            tvWxCircle.setOnClickAudioListener {
                url = StringUtil.getNotNullValue(url)
                title = StringUtil.getNotNullValue(title)
                description = StringUtil.getNotNullValue(description)
                WXUtils.shareWeb(1, url!!, title!!, description!!)
                dismiss()
            }
        }
    }
}
