/*
 * Binds a dressing-room clothing card. While the container's tag is null, it sizes the card and
 * its exchange button and builds their backgrounds. On every bind, it then sets the clothing
 * image, price, corner tag and exchange button. The button background is a two-layer LayerDrawable
 * whose layer colors handleExchangeButtonByCondition sets from the store tab and ownership.
 * showTagBySelectedAndNew runs last and overrides the owned tag set just before it. Taps on
 * flExchange are registered as child clicks for the host to handle.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.parseColor
import com.renvirix.thinkbigworld.data.bean.ClothingDetail
import com.renvirix.thinkbigworld.databinding.ItemDressingContentBinding
import me.hgj.mvvmhelper.ext.visibleOrGone
import me.hgj.mvvmhelper.ext.visibleOrInvisible

/**
 * itemWidth is the pixel width applied to the card container; the exchange button is made narrower
 * than it.
 */
class DressContentAdapter(private val itemWidth: Int) : BaseBindingAdapter<ItemDressingContentBinding, ClothingDetail>() {

    init {
        // Registers flExchange so its taps reach the adapter's child click listener instead of the
        // row click.
        addChildClickViewIds(R.id.flExchange)
    }

    override fun convert(
        holder: VBViewHolder<ItemDressingContentBinding>, item: ClothingDetail
    ) {
        val vb = holder.vb
        //兑换按钮背景拆分成2层
        val bgTop = GradientDrawable()
        // Both button layers share this 25dp corner radius.
        val r = SizeUtil.dp2px(25).toFloat()
        bgTop.cornerRadius = r
        val bgBottom = GradientDrawable()

        // bgTop and bgBottom are new objects on each bind, and they reach the screen only through
        // the LayerDrawable attached inside this branch.
        if (vb.clContent.tag == null) {
            //容器
            run {
                val lp = vb.clContent.layoutParams as ConstraintLayout.LayoutParams
                lp.width = itemWidth
                vb.clContent.layoutParams = lp
            }

            //兑换按钮
            run {
                val lp = vb.flExchange.layoutParams as ConstraintLayout.LayoutParams
                // Button width is the card width minus getPxForPad(20f, 10f), leaving a margin
                // inside the card.
                lp.width = itemWidth - SizeUtil.getPxForPad(20f, 10f).toInt()
                lp.height = SizeUtil.dp2px(26)
            }


            //条目背景
            vb.clContent.background= getRadiusDrawable("#CBBEEF" ,"#EDEBFC")

            //兑换按钮背景
            bgBottom.cornerRadius =r
            // bgTop is layer 0 and is drawn first; bgBottom is layer 1 and is drawn over it.
            val layers = arrayOf(bgTop, bgBottom)
            val layerDrawable = LayerDrawable(layers)
            //通过层的方式设置 内层的下面距离
            layerDrawable.setLayerInset(1, 0, 0, 0, SizeUtil.dp2px(2f))
            // The 2dp bottom inset on layer 1 leaves a strip of bgTop showing below bgBottom. This
            // gives the button a darker lower edge, for example #4E97EB under #7BBAF3.
            vb.flExchange.background = layerDrawable
        }


        //底部状态
        vb.ivDressCard.loadImageSkipDiskCache(context,item.url)
        // This price text is overwritten with the owned string when the item is owned on the store
        // tab.
        vb.tvDesc.text = "" + item.price
        // The tag shown here is only a default; showTagBySelectedAndNew below decides the final
        // image and visibility.
        vb.ivTopTag.setImageResource(R.mipmap.ic_dressing_room_tag_owned)
        vb.ivTopTag.visibleOrGone(true)
        //层级  item.own 1 已经拥有   item.select 当前选中
        handleExchangeButtonByCondition(item,vb.flExchange,bgTop,bgBottom,vb.tvDesc,vb.ivCoin)
        //根据条件显示tag
        showTagBySelectedAndNew(item,vb.ivTopTag)

    }



    /**
     * Both colors go through Color.parseColor. If either string is rejected with
     * IllegalArgumentException, the drawable falls back to a #5087FF stroke on a white fill.
     */
    private fun getRadiusDrawable(strokeColor: String  , bgColor:String = "#FFFFFF" ): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtil.getRadiusForPad(10f)
        try{
            drawable.setStroke(SizeUtil.dp2px(2f), Color.parseColor(strokeColor))
            drawable.setColor(Color.parseColor(bgColor));
        }catch (e:IllegalArgumentException){
            drawable.setStroke(SizeUtil.dp2px(2f), Color.parseColor("#5087FF"))
            drawable.setColor(Color.parseColor("#FFFFFF"));
        }


        return drawable
    }



    /**
     * 根据new状态 来显示new标签
     */
    private fun showTagByNewStatus(newState: Int?, ivTag: ImageView) {
        // Only newStatus 1 shows the new tag; null or any other value hides it while keeping its
        // space.
        if (newState == null || 1 != newState){
            ivTag.visibleOrInvisible(false)
            return
        }else{
            ivTag.setImageResource(R.mipmap.ic_dressing_room_tag_new)
            ivTag.visibleOrInvisible(true)
        }
    }

    /**
     * 根据选中以及是否new 来处理tag
     */
    private fun showTagBySelectedAndNew(clothingDetail: ClothingDetail, ivTag: ImageView) {

        // Selection takes priority over newness: a selected item always shows the owned tag, even
        // if it is also new.
        if (clothingDetail.select){
            ivTag.setImageResource(R.mipmap.ic_dressing_room_tag_owned)
            ivTag.visibleOrInvisible(true)
        }else{
            ivTag.visibleOrInvisible(false)
            showTagByNewStatus(clothingDetail.newStatus,ivTag)
        }
    }

    /**
     * 根据条件来显示兑换按钮
     */
    private fun handleExchangeButtonByCondition(
        item: ClothingDetail,
        flExchange: FrameLayout,
        drawableFirst: GradientDrawable,
        drawableSecond: GradientDrawable,
        textDesc: TextView,
        ivCoin: ImageView
    ) {
        // On the store tab the button is shown and colored. Anywhere else it is hidden but keeps
        // its layout space.
        if (item.storeTab) {//当前页是装扮商店
            //按钮背景为空时不处理
            if (flExchange.background == null) {
                LoggerManager.e("小屋被拦截")
                // Returning here leaves the button's colors, text and visibility as they were from
                // the previous bind.
                return
            }
            // own 1 gives grey-blue layers, the owned text and no coin icon. Any other value gives
            // blue layers, the price and the coin icon.
            when (item.own) {
                //已拥有
                1 -> {
                    drawableFirst.setColor(parseColor("#A8BBE7"))
                    drawableSecond.setColor(parseColor("#C6D6F4"))
                    textDesc.text = context.getString(R.string.owned)

                    flExchange.visibleOrInvisible(true)
                    ivCoin.visibleOrGone(false)
                }
                else -> {
                    drawableFirst.setColor(parseColor("#4E97EB"))
                    drawableSecond.setColor(parseColor("#7BBAF3"))

                    textDesc.text = "" + item.price
                    flExchange.visibleOrInvisible(true)
                    ivCoin.visibleOrGone(true)

                }

            }
        }else{
            flExchange.visibleOrInvisible(false)

        }
    }
}
