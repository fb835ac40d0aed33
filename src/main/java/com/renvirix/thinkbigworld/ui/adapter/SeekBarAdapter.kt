/*
 * Binds each SeekBarBean to one cell of a progress track: a logo, a "×" count label, a caption, a
 * round status icon with a border image, and two line views on either side. Position decides the
 * shape and visibility of the lines. Then isCheck and isLastFinish recolor both lines and choose
 * which remote images load. The effect is that the progress color runs through the checked items
 * and stops at the item marked isLastFinish.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.azhon.appupdate.util.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipCache
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.SeekBarBean

class SeekBarAdapter : BaseQuickAdapter<SeekBarBean, BaseViewHolder>(R.layout.item_seek_bar) {

    /**
     * Every property this method touches is assigned on every path through it: visibility,
     * backgrounds, line colors, both images and the label color. A recycled holder therefore never
     * keeps the previous item's look.
     */
    override fun convert(holder: BaseViewHolder, item: SeekBarBean) {
        val rightLineView = holder.getView<View>(R.id.rightLineView)
        val leftLineView = holder.getView<View>(R.id.leftLineView)
        var tvStar = holder.getView<TextView>(R.id.titleText)

        holder.getView<ImageView>(R.id.ivShareLogo).loadImageSkipCache(
            this.context, item.inviteLogoUrl, R.mipmap.ic_logo_bear
        )

        tvStar.text = "×" + item.inviteCountDesc

        holder.getView<TextView>(R.id.tvBottomDesc).text = StringUtil.getNotNullValue(item.inviteDesc)

        val roundImg = holder.getView<ImageView>(R.id.ivRoot)
        val selectBgImg = holder.getView<ImageView>(R.id.ivInviteBorderBg)

        // The last item hides rightLineView; the first-item branch below makes it visible again, so a
        // one-item list still shows it.
        if (holder.bindingAdapterPosition == data.size - 1) {
            rightLineView.visibility = View.INVISIBLE
        } else {
            rightLineView.visibility = View.VISIBLE
        }

        // Only the first item gets rounded corners (15dp on the outer side of leftLineView) and a
        // pre-colored rightLineView; all other positions get fresh plain GradientDrawables.
        if (holder.bindingAdapterPosition == 0) {
            val rightLineDrawable = GradientDrawable()
            val leftLineDrawable = GradientDrawable()
            // Radii come as x/y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners. Only the first and last pairs are non-zero, so just the two left corners
            // are rounded, by 15dp converted to pixels.
            leftLineDrawable.cornerRadii = floatArrayOf(
                DensityUtil.dip2px(this.context, 15f).toFloat(),
                DensityUtil.dip2px(this.context, 15f).toFloat(),
                0f,
                0f,
                0f,
                0f,
                DensityUtil.dip2px(this.context, 15f).toFloat(),
                DensityUtil.dip2px(this.context, 15f).toFloat()
            )
            leftLineView.background = leftLineDrawable

            rightLineDrawable.setColor(
                Color.parseColor(
                StringUtil.getNotNullValue(
                    item.finishProgressColor, "#48C179"
                )
            )
            )
            leftLineView.background = leftLineDrawable
            rightLineView.background = rightLineDrawable

            rightLineView.visibility = View.VISIBLE
        } else {
            // New drawables remove the rounded corners a holder may carry from position 0 after
            // recycling. They also make sure the GradientDrawable casts below always find a
            // GradientDrawable.
            leftLineView.background = GradientDrawable()
            rightLineView.background = GradientDrawable()
        }
        // Checked items color leftLineView with the progress color (default #48C179); rightLineView turns
        // white when isLastFinish marks the end of the finished run.
        if (item.isCheck) {
            (leftLineView.background as GradientDrawable).setColor(
                Color.parseColor(
                    StringUtil.getNotNullValue(item.finishProgressColor, "#48C179")
                )
            )
            leftLineView.background = leftLineView.background

            // Example with three items, the first two checked and the second marked isLastFinish,
            // using the default color: item 0 has a rounded green left line and a green right
            // line. Item 1 has a green left line and a white right line. Item 2 has a white left
            // line and a hidden right line, because it is last.
            if (item.isLastFinish) {
                (rightLineView.background as GradientDrawable).setColor(
                    Color.parseColor("#FFFFFF")
                )
                rightLineView.background = rightLineView.background
            } else {
                (rightLineView.background as GradientDrawable).setColor(
                        Color.parseColor(
                            StringUtil.getNotNullValue(item.finishProgressColor, "#48C179")
                        )
                    )
                rightLineView.background = rightLineView.background
            }

            // Checked cells load finishProgressUrl into the round icon and selectBgUrl into the
            // border image, each with its own mipmap passed as the fallback argument.
            roundImg.loadImageSkipCache(
                this.context, item.finishProgressUrl, R.mipmap.ic_checked_green
            )

            selectBgImg.loadImageSkipCache(
                this.context, item.selectBgUrl, R.mipmap.ic_chat_yellow
            )

            // An orange count marks checked cells; unchecked cells get gray #454545 below.
            tvStar.setTextColor(Color.parseColor("#FF6318"))
        } else {
            (rightLineView.background as GradientDrawable).setColor(
                Color.parseColor("#FFFFFF")
            )
            (leftLineView.background as GradientDrawable).setColor(
                Color.parseColor("#FFFFFF")
            )

            tvStar.setTextColor(Color.parseColor("#454545"))

            leftLineView.background = leftLineView.background
            rightLineView.background = rightLineView.background

            // Unchecked cells use unSelectBgUrl and noFinishProgressUrl instead of the checked
            // URLs.
            selectBgImg.loadImageSkipCache(
                this.context, item.unSelectBgUrl, R.mipmap.ic_chat_yellow
            )
            roundImg.loadImageSkipCache(
                this.context, item.noFinishProgressUrl, R.mipmap.ic_checked_green
            )
        }
    }
}
