/*
 * Fills a three-plan membership card from a list of VipInfoBean and reports which buy button was
 * tapped. setData maps list indexes 0, 1 and 2 onto the tvSeason*, tvYear* and tvTwoYear* views.
 * Each slot shows a name with its day count, the price charged, an optional struck-through
 * original price and a per-day text. The three buy buttons send 0 to 2 to the listener from
 * setOnBuyClickListener, in the same slot order as setData.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.databinding.ViewVipCardBinding
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class VipCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

    /**
     * Attached to this layout on inflation; every view that setData writes comes from this
     * binding.
     */
    private val mBind = ViewVipCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Buy listener, a no-op until replaced: index 0 is the season button, 1 the year button and 2
     * the two-year button.
     */
    private var mOnBuyClick: (Int) -> Unit = {}

    init {
        mBind.tvSeasonBuy.setOnClickAudioListener {
            mOnBuyClick.invoke(0)
        }
        mBind.tvYearBuy.setOnClickAudioListener {
            mOnBuyClick.invoke(1)
        }
        mBind.tvTwoYearBuy.setOnClickAudioListener {
            mOnBuyClick.invoke(2)
        }
    }

    /**
     * Entries past index 2 are ignored, and a shorter or empty list leaves the missing slots as
     * they were. Each used entry needs a non-null typeName, or the !! throws NullPointerException.
     */
    fun setData(list: List<VipInfoBean>) {
        for ((index, currentData) in list.withIndex()) {
            if (index == 0) {
                // Builds a two-line label of the type name, then the day count in full-width
                // parentheses; setFontSize(17) styles only the most recently appended span, the
                // day count.
                SpanUtils.with(mBind.tvSeasonDays)
                    .append(currentData.typeName!!)
                    .appendLine()
                    .append("（${currentData.days}天）")
                    .setFontSize(17, true)
                    .create()
                // The size 17 applies to the currency sign, and the amount follows in default
                // size. The amount is price when activityStatus is 0, otherwise discountPrice; for
                // example, activityStatus 1, price 99 and discountPrice 69 show ¥69.
                SpanUtils.with(mBind.tvSeasonPrice)
                    .append("¥")
                    .setFontSize(17, true)
                    .append(if (currentData.activityStatus == 0) currentData.price.toString() else currentData.discountPrice.toString())
                    .create()
                // Without an activity the original-price line is hidden. Otherwise it shows price
                // after the label and is drawn struck through and anti-aliased. Assigning flags
                // outright replaces any other paint flags.
                if (currentData.activityStatus == 0) {
                    mBind.tvSeasonOriginalPrice.gone()
                } else {
                    mBind.tvSeasonOriginalPrice.visible()
                    mBind.tvSeasonOriginalPrice.text =
                        "原价${currentData.price}"
                    mBind.tvSeasonOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                // dayDiscountPrice is inserted at the format specifier of the daily_only string
                // resource.
                mBind.tvSeasonDesc.text = String.format(StringUtils.getString(R.string.daily_only),currentData.dayDiscountPrice)
            }
            // Same steps as slot 0, written to the tvYear* views.
            if (index == 1) {
                SpanUtils.with(mBind.tvYearDays)
                    .append(currentData.typeName!!)
                    .appendLine()
                    .append("（${currentData.days}天）")
                    .setFontSize(17, true)
                    .create()
                SpanUtils.with(mBind.tvYearPrice)
                    .append("¥")
                    .setFontSize(17, true)
                    .append(if (currentData.activityStatus == 0) currentData.price.toString() else currentData.discountPrice.toString())
                    .create()
                if (currentData.activityStatus == 0) {
                    mBind.tvYearOriginalPrice.gone()
                } else {
                    mBind.tvYearOriginalPrice.visible()
                    mBind.tvYearOriginalPrice.text =
                        "原价${currentData.price}"
                    mBind.tvYearOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                mBind.tvYearDesc.text = String.format(StringUtils.getString(R.string.daily_only),currentData.dayDiscountPrice)
            }
            // Same steps again for the tvTwoYear* views.
            if (index == 2) {
                SpanUtils.with(mBind.tvTwoYearDays)
                    .append(currentData.typeName!!)
                    .appendLine()
                    .append("（${currentData.days}天）")
                    .setFontSize(17, true)
                    .create()
                SpanUtils.with(mBind.tvTwoYearPrice)
                    .append("¥")
                    .setFontSize(17, true)
                    .append(if (currentData.activityStatus == 0) currentData.price.toString() else currentData.discountPrice.toString())
                    .create()
                if (currentData.activityStatus == 0) {
                    mBind.tvTwoYearOriginalPrice.gone()
                } else {
                    mBind.tvTwoYearOriginalPrice.visible()
                    mBind.tvTwoYearOriginalPrice.text =
                        "原价${currentData.price}"
                    mBind.tvTwoYearOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                mBind.tvTwoYearDesc.text = String.format(StringUtils.getString(R.string.daily_only),currentData.dayDiscountPrice)
            }
        }
    }

    /**
     * Only the latest listener is kept, and no argument restores the no-op.
     */
    fun setOnBuyClickListener(onClick: (Int) -> Unit = {}) {
        this.mOnBuyClick = onClick
    }
}
