/*
 * Shows a centered popup with an exercise result card, filled from H5ExciseBean and the current
 * user's avatar and name, and shares a snapshot of that card through WXUtils.shareWeb. onCreate
 * binds the layout, sets the texts and wires the clicks. Each share click renders clExciseResult
 * into a new bitmap through createBitmapFromView, so the image shows the card as it looks at click
 * time.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.avatar
import com.renvirix.thinkbigworld.app.util.userName
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.databinding.DialogShareExciseResultBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * @desc : 分享 练习结果
 */
class ShareExciseResultDialog(context: Context, private val data: H5ExciseBean) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_share_excise_result

    override fun onCreate() {
        super.onCreate()

        DialogShareExciseResultBinding.bind(popupImplView).apply {
            // Clicking clPatent closes the dialog, but the share clicks below leave it open.
            clPatent.setOnClickAudioListener {
                dismiss()
            }

            llShareToWechat.setOnClickAudioListener {
                val title = this@ShareExciseResultDialog.resources.getString(R.string.wechat_share_title)
                val desc = this@ShareExciseResultDialog.resources.getString(R.string.wechat_share_desc)
                // Passes 0 as the first argument, while the moment handler below is otherwise
                // identical but passes 1.
                WXUtils.shareWeb(0, "", title, desc, createBitmapFromView(this.clExciseResult))
            }

            llShareToWechatMoment.setOnClickAudioListener {
                val title = this@ShareExciseResultDialog.resources.getString(R.string.wechat_share_title)
                val desc = this@ShareExciseResultDialog.resources.getString(R.string.wechat_share_desc)
                WXUtils.shareWeb(1, "", title, desc, createBitmapFromView(this.clExciseResult))
            }

            tvAccumulateCount.text = "${data.accumulateCount}"
            tvTotalQuestion.text = "${data.currentCount}"
            tvTime.text = "${data.time}"
            ivUserAvatar.loadImage(context, avatar, false)
            tvNickName.text = userName
            tvModelName.text = "${data.modelName}"
            tvFinishPercent.text = data.correctPercent
        }
    }

    /**
     * 截取view 转成bitmap
     *
     * @param v 要截屏view
     */
    private fun createBitmapFromView(v: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out, because
        // Bitmap.createBitmap throws for a zero width or height. ARGB_8888 uses 4 bytes per pixel,
        // so a 1000x800 view gives 3,200,000 bytes on every click.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */
        v.draw(canvas)
        return bitmap
    }
}
