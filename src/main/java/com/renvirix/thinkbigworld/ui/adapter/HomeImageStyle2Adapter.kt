/*
 * Binds home-screen challenge cards. convert fills the cover, name, corner labels, a white rounded
 * background and the VIP overlay. onBindViewHolder then sizes the row from cardHeightDp. The row
 * is half that height minus 5dp, and the image and overlay are 37dp shorter than the row. Their
 * width comes from a fixed ratio, and the background is 5dp shorter than the row and 15dp wider
 * than the image.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.data.bean.HandChallengeDetail
import com.renvirix.thinkbigworld.databinding.ItemHomeImageStyle2Binding
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

class HomeImageStyle2Adapter(private val cardHeightDp:Float) : BaseBindingAdapter<ItemHomeImageStyle2Binding, HandChallengeDetail>() {
    override fun convert(holder: VBViewHolder<ItemHomeImageStyle2Binding>, item: HandChallengeDetail) {
        holder.vb.apply {
            // A null cardUrl is passed as an empty string.
            ivContent.loadImage(context,item.cardUrl ?: "")
            tvCardName.text = item.name

            if (TextUtils.isEmpty(item.topLeftLabelUrl)) {
                ivTopLeftLabel.visibleOrGone(false)
            } else {
                ivTopLeftLabel.visibleOrGone(true)
                ivTopLeftLabel.loadImageSkipDiskCache(context, item.topLeftLabelUrl)
            }
            if (TextUtils.isEmpty(item.topRightLabelUrl)) {
                ivTopRightLabel.visibleOrGone(false)
            } else {
                ivTopRightLabel.visibleOrGone(true)
                ivTopRightLabel.loadImageSkipDiskCache(context, item.topRightLabelUrl)
            }

            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtil.dp2px(15).toFloat()
            drawable.setColor(Color.parseColor("#FFFFFF"))
            holder.getView<View>(R.id.bgShadowBorder).background = drawable

            val viewCover = holder.getView<View>(R.id.viewCover)
            // The overlay shows only for a vip == 1 item when the user is not both logged in and
            // VIP.
            if(isLogin() && isVip()){
                viewCover.visibleOrInvisible(false)
            } else {
                if(item.vip != null && item.vip == 1){
                    viewCover.visibleOrInvisible(true)
                } else {
                    viewCover.visibleOrInvisible(false)
                }
            }

        }
    }

    override fun onBindViewHolder(holder: VBViewHolder<ItemHomeImageStyle2Binding>, position: Int) {
        // super runs first so convert binds content before the sizes below are applied.
        super.onBindViewHolder(holder, position)
        val layoutParams = holder.itemView.layoutParams

        val ivContent = holder.itemView.findViewById<ImageView>(R.id.ivContent)
        val viewCover = holder.itemView.findViewById<View>(R.id.viewCover)
        val bgShadowBorder = holder.itemView.findViewById<View>(R.id.bgShadowBorder)

        val bgLayoutParams = bgShadowBorder.layoutParams
        var lvLayoutParams = ivContent.layoutParams
        var vcLayoutParams = viewCover.layoutParams

        // Example: with cardHeightDp 300, totalHeight is 300 / 2 − 5 = 145dp.
        val totalHeight = cardHeightDp / 2 - 5
        layoutParams.height = SizeUtil.dp2px(totalHeight)

        // The 5, 20 and 12dp are subtracted from the row height; continuing the example, 145 − 37
        // = 108dp.
        val maxHeight = SizeUtil.dp2px(totalHeight - 5 - 20 - 12)
        lvLayoutParams.height = maxHeight
        vcLayoutParams.height = maxHeight
        //计算一下宽度
        val ratio = 1.3349514F
        // Width is height times 1.3349514, so a 108dp-tall image is about 144dp wide, computed in
        // pixels.
        val calWidth =(maxHeight * ratio).toInt()

        lvLayoutParams.width = calWidth
        vcLayoutParams.width = calWidth
        viewCover.layoutParams = vcLayoutParams

        // In the example the background is 140dp tall, 5dp less than the row.
        val bgHeight = totalHeight - 5

        bgLayoutParams.height = SizeUtil.dp2px(bgHeight)
        // The extra 15dp is converted to pixels and added to the image's pixel width.
        bgLayoutParams.width = SizeUtil.dp2px(15) + calWidth
        bgShadowBorder.layoutParams = bgLayoutParams
    }
}
