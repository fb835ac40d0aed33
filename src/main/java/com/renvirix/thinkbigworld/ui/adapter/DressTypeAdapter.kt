/*
 * Binds a dressing-page tab button. While the root's tag is null, it sizes the background frame
 * from itemHeight at a fixed aspect ratio, fits the icon inside it and loads the tab icon. Every
 * bind then replaces the frame background with the tab's selected or normal color and toggles the
 * red dot for new tabs.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.data.bean.ClothesTab
import com.renvirix.thinkbigworld.databinding.ItemDressingTypeBinding
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * 装扮页面 tab 栏适配器
 */
class DressTypeAdapter(private val itemHeight: Int) : BaseBindingAdapter<ItemDressingTypeBinding, ClothesTab>() {

    override fun convert(
        holder: VBViewHolder<ItemDressingTypeBinding>, item: ClothesTab
    ) {
        val vb = holder.vb
        if (vb.clDressTypeRoot.tag == null) {
            //容器
            run {
                val lp = vb.flDressBg.layoutParams as ConstraintLayout.LayoutParams

                //根据宽高比例获得尺寸
                lp.height=itemHeight-SizeUtil.dp2px(20)
                // Width follows height at a fixed ratio; for example, a 100px height gives (100 ×
                // 2.0270271).toInt() = 202px.
                lp.width=(lp.height*2.0270271f).toInt()

                lp.setMargins(SizeUtil.dp2px(5),SizeUtil.dp2px(0),SizeUtil.dp2px(5),SizeUtil.dp2px(0))
                vb.flDressBg.layoutParams = lp
            }

            run {
                val drawable = GradientDrawable()
                drawable.cornerRadius = SizeUtil.getRadiusForPad(8f)
                drawable.setColor(Color.parseColor("#93ADCE"))
                vb.flDressBg.background = drawable
            }

            run {
                var lp = vb.ivDressType.layoutParams as FrameLayout.LayoutParams
                // Icon height is the frame height just set minus getPxForPad(1f, 4f) pixels,
                // truncated to Int.
                lp.height=(vb.flDressBg.layoutParams.height -  SizeUtil.getPxForPad(1f , 4f)).toInt()
                vb.ivDressType.layoutParams = lp
            }

            // The icon load sits inside the tag guard, so it runs under the same condition as the
            // sizing.
            vb.ivDressType.loadImageSkipDiskCache(context, item.clothingTypeUrl)

        }

        // This replaces the #93ADCE background from the setup block on every bind.
        vb.flDressBg.background = if (item.select) getDrawable(item.clothingTabSelectColor)else getDrawable(item.clothingTabColor)
        vb.viewRedPoint.visibleOrInvisible(item.isNew)

    }

    /**
     * Builds a fresh rounded drawable on each call, so tabs never share one background instance.
     */
    private fun getDrawable(color: String?): GradientDrawable {
        val drawable = GradientDrawable()
        val radiusForPad = SizeUtil.getRadiusForPad(8f)
        drawable.setColor(parseColor(color))
        drawable.cornerRadius = radiusForPad
        return drawable
    }
}
