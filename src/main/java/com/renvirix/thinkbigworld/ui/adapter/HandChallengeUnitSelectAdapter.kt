/*
 * Binds each challenge stage row. It shows the checkpoint number and an optional small cover
 * image, then paints two shapes with 7dp rounded corners: an outer white frame and an inner fill
 * in the stage's own color. Selection only changes the outer frame's 1dp stroke. A selected row
 * uses the stage's stroke color, while an unselected row uses a white stroke, so the frame blends
 * into its white fill.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.data.bean.ChallengeStageItem
import com.renvirix.thinkbigworld.databinding.ItemHandChallengeUnitSelectBinding
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * 关卡选择列表适配器
 */
class HandChallengeUnitSelectAdapter : BaseBindingAdapter<ItemHandChallengeUnitSelectBinding, ChallengeStageItem>() {
    override fun convert(holder: VBViewHolder<ItemHandChallengeUnitSelectBinding>, item: ChallengeStageItem) {
        if (item != null) {
            holder.vb.apply {
                tvUnitName.text = item.checkpoint.toString()
                if (TextUtils.isEmpty(item.smallCoverUrl)) {
                    // Invisible rather than gone keeps the cover's space reserved, so rows with
                    // and without a cover keep the same layout.
                    ivCover.visibleOrInvisible(false)
                } else {
                    ivCover.visibleOrInvisible(true)
                    ivCover.loadImageSkipDiskCache(context, item.smallCoverUrl)
                }
                if (item.select) {
                    var nBaseColor = GradientDrawable()
                    // The inner fill and the outer frame share this radius, so their corners
                    // match.
                    val radius = SizeUtil.dp2px(7).toFloat()
                    nBaseColor.cornerRadius = radius
                    // Color.parseColor throws on a malformed or empty color string; the catch
                    // falls back to a fixed fill color.
                    try {
                        nBaseColor.setColor(Color.parseColor(StringUtil.getNotNullValue(item.itemColor)))
                    } catch (e: RuntimeException) {
                        nBaseColor.setColor(Color.parseColor("#B798F1"))
                    }
                    val nOverColor = GradientDrawable()//外层画一个描边
                    nOverColor.setColor(Color.WHITE)
                    try {
                        // Only IllegalArgumentException is caught here, so any other exception
                        // thrown while reading selectStrokeColor escapes the bind.
                        nOverColor.setStroke(SizeUtil.dp2px(1), parseColor(item.selectStrokeColor))
                    } catch (e: IllegalArgumentException) {
                        nOverColor.setStroke(SizeUtil.dp2px(1), Color.parseColor("#FFC200"))
                    }
                    nOverColor.cornerRadius = radius
                    // The frame goes on viewBorderUnit and the colored fill on viewInside; the
                    // layout decides how the two overlap.
                    viewBorderUnit.background = nOverColor
                    viewInside.visibleOrGone(true)
                    viewInside.background = nBaseColor
                } else {
                    // This builds the inner fill exactly as the selected branch does, including
                    // the same fallback; only the outer stroke differs.
                    var nBaseColor = GradientDrawable()
                    val radius = SizeUtil.dp2px(7).toFloat()
                    nBaseColor.cornerRadius = radius
                    try {
                        nBaseColor.setColor(Color.parseColor(StringUtil.getNotNullValue(item.itemColor)))
                    } catch (e: RuntimeException) {
                        nBaseColor.setColor(Color.parseColor("#B798F1"))
                    }
                    val nOverColor = GradientDrawable()//外层画一个描边
                    nOverColor.setColor(Color.WHITE)
                    // A white stroke on a white fill leaves no visible border, which is what marks
                    // the row as unselected.
                    nOverColor.setStroke(SizeUtil.dp2px(1), Color.parseColor("#FFFFFF"))
                    nOverColor.cornerRadius = radius
                    viewBorderUnit.background = nOverColor
                    viewInside.visibleOrGone(true)
                    viewInside.background = nBaseColor
                }
            }
        }
    }
}
