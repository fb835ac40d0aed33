/*
 * Binds public notice items into list rows whose sizes scale from parentWidth and
 * transSizeByHeight. Each bind sizes the row's views once and shows the dot when
 * noticeCenterStatus is 0. It then styles the description as selected or unselected from the
 * item's select flag. updateSelection moves that flag from the old position to the new one and
 * refreshes just those rows, so the next convert calls restyle them.
 */
package com.renvirix.thinkbigworld.ui.notice

import android.view.View
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.createRadiusDrawable
import com.renvirix.thinkbigworld.app.ext.getDrawableCompat
import com.renvirix.thinkbigworld.app.ext.parserColorSafe
import com.renvirix.thinkbigworld.data.bean.PublicNoticeResponse
import com.renvirix.thinkbigworld.databinding.ItemNoticeLayoutBinding
import com.renvirix.thinkbigworld.ui.SizeConfig
import com.renvirix.thinkbigworld.ui.adapter.BaseBindingAdapter
import com.renvirix.thinkbigworld.ui.adapter.VBViewHolder
import me.hgj.mvvmhelper.ext.visibleOrInvisible

class PublicNoticeAdapter(private val parentWidth: Int) :
    BaseBindingAdapter<ItemNoticeLayoutBinding, PublicNoticeResponse>(), SizeConfig {

    /**
     * -1 means no row has been selected through updateSelection yet.
     */
    private var lastSelectedPosition = -1 // 记录上次选中的位置

    override fun convert(
        holder: VBViewHolder<ItemNoticeLayoutBinding>,
        item: PublicNoticeResponse
    ) {
        holder.vb.run {
            // Row views are recycled, so the tag keeps the one-time dot size and margins from
            // being reapplied on every bind.
            if (root.getTag(R.id.size_set_tag) != true) { // 使用唯一标识
                setupViewSizes()
                root.setTag(R.id.size_set_tag, true) // 标记已设置
            }
            root.isClickable = true
            root.isFocusable = true
            root.foreground = null  // 关闭涟漪
            item?.run {
                ivNoticeDot.visibleOrInvisible(noticeCenterStatus == 0)
            }
            // Both branches set size, text colour and background, so a recycled row never keeps
            // the other state's look.
            if (item!!.select) {
                setTextsSizes(this@PublicNoticeAdapter.transSizeByHeight(18f).toFloat(), tvNoticeDesc)
                setNoticeUISize(this, 173, 43)
                tvNoticeDesc.setTextColor(parserColorSafe("#884721"))
                tvNoticeDesc.background =
                    context.getDrawableCompat(R.mipmap.ic_public_notice_item_bg_select)
            } else {
                setTextsSizes(this@PublicNoticeAdapter.transSizeByHeight(14f).toFloat(), tvNoticeDesc)
                tvNoticeDesc.setTextColor(parserColorSafe("#FFFFFF"))
                setNoticeUISize(this, 154, 35)
                tvNoticeDesc.background =
                    createRadiusDrawable("#4DFFFFFF", this@PublicNoticeAdapter.transSizeByHeight(25f, 25f).toFloat())
            }
            tvNoticeDesc.text = item.depict

        }
    }


    private fun ItemNoticeLayoutBinding.setupViewSizes() {
        // The dot is square, with each side 12.6% of parentWidth. For example, a parentWidth of
        // 1000 gives 126 px.
        var noticeIconSize = (parentWidth * 0.12626262f).toInt()
        setViewsSize(arrayOf<View>(ivNoticeDot), noticeIconSize, noticeIconSize)
        val noticeMarginTop = transSizeByHeight(10f)
        setViewMargins(0, noticeMarginTop, 0, 0, tvNoticeDesc)
        setViewMargins(
            0,
            0, transSizeByHeight(-5f), 0, ivNoticeDot
        )
        setViewMargins(0, noticeMarginTop, 0, 0, root)
    }


    /**
     * The old row is cleared only when it differs from the new position, so picking the same row
     * again just refreshes it.
     */
    fun updateSelection(newSelectedPosition: Int) {
        // 让旧的取消选中
        if (lastSelectedPosition != -1 && lastSelectedPosition != newSelectedPosition) {
            data[lastSelectedPosition]!!.select = false // 让旧的取消选中
            notifyItemChanged(
                lastSelectedPosition
            ) // 触发局部刷新
        }

        // 让新的选中
        data[newSelectedPosition]?.select = true
        notifyItemChanged(newSelectedPosition) // 触发局部刷新

        lastSelectedPosition = newSelectedPosition // 记录最新选中位置
    }

    private fun setNoticeUISize(
        binding: ItemNoticeLayoutBinding,
        noticeDesignWidth: Int,
        noticeDesignHeight: Int
    ) {
        // 计算并设置 tvNoticeDesc 的宽高
        val noticeDesignRadio = noticeDesignWidth / 198f  // 设计稿宽度的比例
        // Width is noticeDesignWidth/198 of parentWidth, and height keeps the design aspect ratio.
        // For example, parentWidth 396 with a 173x43 design gives about 346 px wide and about 86
        // px high.
        val noticeWidth = (parentWidth * noticeDesignRadio).toInt() // 按比例计算宽度
        val noticeH =
            (noticeWidth / (noticeDesignWidth / noticeDesignHeight.toFloat())).toInt()
        setViewsSize(arrayOf<View>(binding.tvNoticeDesc), (parentWidth * noticeDesignRadio).toInt(), noticeH)
    }


}
