/*
 * Renders a mixed list of group titles (itemType 1) and challenge cards (itemType 0), choosing the
 * layout from each item's itemType. Binding a card loads its cover with rounded corners and shows
 * optional corner labels. It also draws a two-layer background and places a dark overlay on VIP
 * cards for users who are not logged-in VIPs. Finally it sizes the card border from the
 * constructor's cardWidth, once per view. Text sizes and radii are larger on tablets. bindIndexMap
 * fills indexMap, which turns an item's position value into its index in data, as of the last
 * call.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.isVip
import com.renvirix.thinkbigworld.data.bean.HandChallengeDetail
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

class HansOnChallengeContentAdapter(private val cardWidth:Int) : BaseMultiItemQuickAdapter<HandChallengeDetail, BaseViewHolder>() {
    init {
        // 0: 卡片内容, 1: 分组标题
        addItemType(0, R.layout.item_hands_on_challenge_card_content)
        addItemType(1,R.layout.item_hands_on_challenge_card_title)
        // Taps on itemRootView reach the adapter's child-click listener rather than the item-click
        // listener.
        addChildClickViewIds(R.id.itemRootView)
    }
    override fun convert(holder: BaseViewHolder, item: HandChallengeDetail) {
        // An itemType other than 0 or 1 binds nothing.
        when(item.itemType){
            1 -> {
                val tvChallengeTitle = holder.getView<TextView>(R.id.tvChallengeTitle)
                tvChallengeTitle.text = item.groupName
                tvChallengeTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,if(!DeviceUtils.isTablet())16F else 22F
                )
            }
            0 -> {
                val ivContent = holder.getView<ImageView>(R.id.ivContent)
                val layoutParams = ivContent.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(
                    SizeUtil.dp2px(15.0f),
                    SizeUtil.dp2px(10.0f),
                    SizeUtil.dp2px(15.0f),
                    SizeUtil.dp2px(0.0f)
                )
                val isTablet = DeviceUtils.isTablet()
                ivContent.layoutParams = layoutParams
                // The radius is 15dp on phones and 22dp on tablets; the overlay below uses the
                // same values, so its corners line up with the image.
                var nCorner = SizeUtil.dp2px(15)
                if(isTablet){
                    nCorner = SizeUtil.dp2px(22)
                }
                ivContent.loadImageSkipDiskCache(context, item.cardUrl,0,nCorner)

                val ivTopLeftLabel = holder.getView<ImageView>(R.id.ivTopLeftLabel)
                val ivTopRightLabel = holder.getView<ImageView>(R.id.ivTopRightLabel)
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

                val tvCardName = holder.getView<TextView>(R.id.tvCardName)
                tvCardName.text =item.name
                tvCardName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if(isTablet)20F else 14F)

                var baseColor = GradientDrawable()
                var radiusVal = SizeUtil.dp2px(22).toFloat()
                if(DeviceUtils.isTablet()){
                    radiusVal = SizeUtil.dp2px(38).toFloat()
                }
                baseColor.cornerRadius = radiusVal
                baseColor.setColor(Color.parseColor("#FFBF74"))

                var overColor = GradientDrawable()//外层画一个描边
                overColor.cornerRadius = radiusVal
                overColor.setColor(Color.parseColor("#FFFFFF"))
                // Later layers draw on top, so the white overColor covers the orange baseColor.
                val layerList = arrayOf<Drawable>(baseColor,overColor)

                var buttonLayerDrawable = LayerDrawable(layerList)
                // Insetting the white layer 3dp from the bottom leaves a 3dp orange strip along
                // the bottom edge of the card background.
                buttonLayerDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3));

                holder.getView<View>(R.id.bgShadowBorder).background = buttonLayerDrawable

                val viewCover = holder.getView<View>(R.id.viewCover)
                // The overlay shows only when the user is not both logged in and VIP, and the item
                // has vip == 1; a null vip counts as a free card.
                if(isLogin() && isVip()){
                    viewCover.visibleOrInvisible(false)
                } else {
                    if(item.vip != null && item.vip == 1){
                        viewCover.visibleOrInvisible(true)
                    } else {
                        viewCover.visibleOrInvisible(false)
                    }
                }
                val drawable = GradientDrawable()
                drawable.cornerRadius = if(isTablet)SizeUtil.dp2px(22).toFloat() else SizeUtil.dp2px(15).toFloat()
                // This is semi-transparent black in ARGB form, so the cover image stays dimly
                // visible under the overlay.
                drawable.setColor(Color.parseColor("#6E000000"))
                viewCover.background = drawable

                resetSize(holder)
            }
        }
    }

    /**
     * Maps each item's position value to its index in data. Items with a null or -1 position are
     * skipped, and when two items share a position the later index wins.
     */
    val indexMap: MutableMap<Int,Int> = HashMap()
    /**
     * The map is rebuilt only here, so callers must call this again after data changes or lookups
     * return stale indexes.
     */
    fun bindIndexMap(){
        indexMap.clear()
        for(i in 0 until data.size){
            if(data[i].position != null){
                if(data[i].position != -1){
                    indexMap.put(data[i].position!!.toInt(),i )
                }
            }
        }
    }

    /**
     * Sets bgShadowBorder's width to cardWidth minus a gap, with 10dp side margins.
     */
    private fun resetSize(holder: BaseViewHolder){
        val bgShadowBorder = holder.getView<View>(R.id.bgShadowBorder)
        // The tag marks a view that has already been sized. cardWidth is fixed for the adapter, so
        // a recycled view still has the right size and skips the work.
        if(bgShadowBorder.tag != null){
            return
        }
        val layoutParams = bgShadowBorder.layoutParams as ConstraintLayout.LayoutParams
        // Example: with cardWidth 600px the gap is about 159.9px, so the width becomes 440px after
        // truncation.
        var gap = cardWidth * 0.26645768F
        // When the card is 120dp wide or less, a fixed 15dp gap replaces the proportional one so
        // the border does not shrink too far.
        if(SizeUtil.px2dp(cardWidth) <= 120){
            gap =  SizeUtil.dp2px(15).toFloat()
            LoggerManager.e("当前是小屏手机")
        }
        layoutParams.width = (cardWidth - gap).toInt()
        LoggerManager.e("列表宽度：${SizeUtil.px2dp(cardWidth)}间隙--->${SizeUtil.px2dp(gap)}")
        layoutParams.setMargins(SizeUtil.dp2px(10), 0, SizeUtil.dp2px(10), 0)

        bgShadowBorder.layoutParams = layoutParams
        bgShadowBorder.tag = "reset"
    }
}
