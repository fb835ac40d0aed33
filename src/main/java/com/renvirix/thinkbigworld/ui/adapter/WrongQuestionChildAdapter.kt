/*
 * Turns each wrong-question entry into a card: loads its image, sizes the card from a fixed
 * width-to-height ratio, paints a layered rounded background, and shows the removal label
 * depending on the hasCorrected flag and the item's is_correct value. The outer list position is
 * kept apart from the items: bindParentPosition stores it, getParentPosition reads it back, and it
 * stays -1 until set.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ItemWrongQuestionsCardChildBinding

class WrongQuestionChildAdapter(
    private val hasCorrected: Boolean = false, // 是否带【已修正标签】
    private var itemWidth: Int // 每一条的宽度
) :
    BaseBindingAdapter<ItemWrongQuestionsCardChildBinding, WrongQuestionDetail>() {

    private var mParentPosition = -1

    init {
        // Registers the removal label as a child click view, so taps on it are reported as child
        // clicks rather than item clicks.
        addChildClickViewIds(R.id.ivLabelRemove)
    }

    // 卡片宽高比
    private val ratio = 1.439394f
    override fun convert(
        holder: VBViewHolder<ItemWrongQuestionsCardChildBinding>,
        item: WrongQuestionDetail
    ) {
        val binding = holder.vb
        binding.tvCardName.text = item.tag2
        // The image address is image_url with the id and ".png" appended, so id 42 loads image_url
        // + "42.png".
        binding.ivCard.loadImageSkipDiskCache(context, item.image_url + "${item.id}.png", 0, SizeUtil.dp2px(10))
        if (itemWidth <= 0) {
            LoggerManager.e("高度错误 已经重新设置到200dp$itemWidth")
        }
        val layoutParams = binding.clCardParent.layoutParams as ConstraintLayout.LayoutParams
        // A width of zero or less falls back to 200dp, matching the log message above.
        val widthResult = if (itemWidth > 0) itemWidth else SizeUtil.dp2px(200)
        layoutParams.width = widthResult
        // Height is width divided by the ratio, then truncated, so a 720 px width gives 500.21 and
        // then 500 px.
        layoutParams.height = (widthResult / ratio).toInt()
        LoggerManager.e("宽------------>dp值=${SizeUtil.px2dp(widthResult)}")
        binding.clCardParent.layoutParams = layoutParams

        binding.clCardParent.setBackgroundColor(Color.parseColor("#FF6671"))
        val bgRadius = SizeUtil.dp2px(18).toFloat()
        val layerDrawable = LayerDrawable(
            arrayOf<Drawable>(
                GradientDrawable().apply {
                    cornerRadius = bgRadius
                    setColor(Color.parseColor("#FFBF74"))
                },
                GradientDrawable().apply {
                    cornerRadius = bgRadius
                    setColor(Color.parseColor("#FFFFFF"))
                })
        )
        // Insets the white top layer by 3dp at the bottom, so the orange layer beneath shows as a
        // 3dp strip along the lower edge.
        layerDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3))
        binding.clCardParent.background = layerDrawable


        // With hasCorrected set, every card hides the label whatever its is_correct value.
        if (hasCorrected) {
            binding.ivLabelRemove.visibility = View.GONE
        } else {
            //判断是否修正过 (0否1是)
            if (item.is_correct == 1) {
                binding.ivLabelRemove.visibility = View.VISIBLE
            } else {
                binding.ivLabelRemove.visibility = View.GONE
            }
        }

    }

    fun bindParentPosition(parentPosition: Int) {
        mParentPosition = parentPosition
    }

    fun getParentPosition() = mParentPosition
}
