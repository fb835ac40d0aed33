/*
 * Binds the tab strip for challenge groups. Each tab's background has two rounded layers: a shadow
 * layer underneath and a button layer inset 3dp from its bottom. Their colors come from the
 * group's selected or normal color fields. The selected tab also gets brown text and an arrow
 * image. setSelectedPosition moves the selection by clearing the old item's flag, setting the new
 * one and redrawing only those two rows.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.data.bean.HandChallengeGroup
import com.renvirix.thinkbigworld.databinding.ItemHandsOnChallengeTabBinding
import me.hgj.mvvmhelper.ext.visibleOrInvisible

class HansOnChallengeTabAdapter : BaseBindingAdapter<ItemHandsOnChallengeTabBinding, HandChallengeGroup>() {
    override fun convert(holder: VBViewHolder<ItemHandsOnChallengeTabBinding>, item: HandChallengeGroup) {
        holder.vb.apply {
            var buttonLayer = GradientDrawable()
            var radiusVal = SizeUtil.dp2px(22).toFloat()
            if(DeviceUtils.isTablet()){
                radiusVal = SizeUtil.dp2px(38).toFloat()
            }
            val tvTabName = holder.getView<TextView>(R.id.tvTabName)
            tvTabName.text = item.groupName
            tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,if(!DeviceUtils.isTablet())16F else 22F)
            buttonLayer.cornerRadius = radiusVal
            var shadowLayer = GradientDrawable()//外层画一个描边
            // isSelected on the data item is the only source of selection state; doSelectPosition
            // flips it, and this bind reads it.
            if(item.isSelected){
                buttonLayer.setColor(parseColor(item.buttonBgSelectColor))
                shadowLayer.setColor(parseColor(item.buttonShadowSelectColor))
                tvTabName.setTextColor(parseColor("#A6522C"))
            } else {
                buttonLayer.setColor(parseColor(item.buttonBgColor))
                shadowLayer.setColor(parseColor(item.buttonShadowColor))
                tvTabName.setTextColor(parseColor("#FFFFFF"))
            }
            shadowLayer.cornerRadius = radiusVal
            val layerList = arrayOf<Drawable>(shadowLayer,buttonLayer)

            var buttonLayerDrawable = LayerDrawable(layerList)
            // The button layer stops 3dp short of the bottom, so the shadow color shows as a 3dp
            // strip beneath each tab.
            buttonLayerDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(3));

            tvTabName.background = buttonLayerDrawable

            tvTabName.text = item.groupName
            // Invisible rather than gone keeps every tab the same height whether or not its arrow
            // shows.
            ivTagArrow.visibleOrInvisible(item.isSelected)
            if(item.isSelected){
                ivTagArrow.loadImageSkipDiskCache(context, item.arrowUrl)
            }
        }
    }
    /**
     * Starts at 0, so the first call clears item 0's flag. data must hold both this index and the
     * new position, or the indexing below throws.
     */
    private var mSelectedPosition: Int = 0

    fun setSelectedPosition(position:Int){
        doSelectPosition(position)
    }

    private fun doSelectPosition(position: Int){
        // The old item is cleared before the new one is set, so passing the current index leaves
        // that same item selected.
        data[mSelectedPosition].apply {
            isSelected = false
            notifyItemChanged(mSelectedPosition)
        }
        data[position].apply {
            isSelected = true
            notifyItemChanged(position)
        }
        mSelectedPosition = position
    }
}
