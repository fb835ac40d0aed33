/*
 * Binds each VipInfoBean to one membership option card: it swaps the card background to show
 * whether the option is selected, fills in the type, length and prices, and shows or hides the
 * discount and recommend areas. The main price comes from the activity price or the normal price,
 * depending on the activity status.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.databinding.ItemVipCenterSelectBinding
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * 会员-选项适配器
 */
class VipSelectAdapter :
    BaseBindingAdapter<ItemVipCenterSelectBinding, VipInfoBean>() {
    private var itemHeight: Float = 0f
    private val aspectRatio: Float = 0.7111111f

    override fun convert(holder: VBViewHolder<ItemVipCenterSelectBinding>, item: VipInfoBean) = with(holder.vb) {
        vipSelectParent.apply {
            // select must be non-null, because the !! throws on null; the two mipmap backgrounds
            // are the only cue for which option is selected.
            if (item.select!!){
                //选中状态
                background = ContextCompat.getDrawable(
                    vipSelectParent.context,
                    R.mipmap.ic_bg_vip_item_selected
                )
            }else{
                //未选中状态
                background = ContextCompat.getDrawable(
                    vipSelectParent.context,
                    R.mipmap.ic_bg_vip_item_select_un
                )
            }
        }
        tvVipType.text = StringUtil.getNotNullValue(item.typeName)
        // Days are wrapped as "(N天)", so 30 days shows "(30天)".
        tvVipTypeDesc.text = "(${StringUtil.getNotNullValue("${item.days}")}天)"

        val activityStatus = item.activityStatus
        // Only status 1 uses discountPrice as the main price; any other value, including null,
        // falls back to price.
        if (activityStatus == 1) {
            //活动价格可用,1活动中
            rlDiscountPrice.visibleOrGone(true)
            tvRealPrice.text = StringUtil.getNotNullValue("${item.discountPrice}")
        } else {
            //非活动价格
            rlDiscountPrice.visibility = View.INVISIBLE
            tvRealPrice.text = StringUtil.getNotNullValue("${item.price}")
        }

        //原始价格
        tvOriginalPrice.text = "¥${StringUtil.getNotNullValue("${item.price}")}"
        //每日仅xx元
        tvBottomDesc.text = "每天仅${item.dayDiscountPrice}元"

        // Every card gets the same label text.
        tvVipTypeLabel.text = StringUtil.getNotNullValue("更多家长的选择")

        // isRecommend must also be non-null for the !! to pass, and INVISIBLE keeps the badge's
        // space reserved.
        if (item.isRecommend!!) {
            flRecommend.visibility = View.VISIBLE
        } else {
            flRecommend.visibility = View.INVISIBLE
        }

    }
}
