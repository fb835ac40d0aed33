/*
 * Binds one node of a step-style row of time or count options, drawing the connector lines and a
 * finished or unfinished marker from the item's select flag.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.view.View
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.data.bean.CommonItem
import com.renvirix.thinkbigworld.databinding.ItemCalculateSelectTimeOrCountBinding

class CalculateSelectConfigAdapter :
    BaseBindingAdapter<ItemCalculateSelectTimeOrCountBinding, CommonItem>() {

    override fun convert(
        holder: VBViewHolder<ItemCalculateSelectTimeOrCountBinding>,
        item: CommonItem
    ) {
        val binding = holder.vb
        //第一个隐藏左边线 条，最后一个隐藏右边线条
        if (holder.bindingAdapterPosition == 0) {
            binding.viewLeftLine.visibility = View.INVISIBLE
        } else {
            binding.viewLeftLine.visibility = View.VISIBLE
        }
        if (holder.bindingAdapterPosition == data.size - 1) {
            binding.viewRightLine.visibility = View.INVISIBLE
        } else {
            binding.viewRightLine.visibility = View.VISIBLE
        }
        //状态
        if (item.select!!) {
            binding.ivSelect.setImageResource(R.mipmap.ic_step_view_finish)
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_step_view_un_finish)
        }
        //描述
        binding.tvDesc.text = item.desc

    }

}
