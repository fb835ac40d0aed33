/*
 * Binds each compute-exercise keypad button by setting its icon from the item's drawable resource
 * id. It then forces the image height to the buttonHeight passed to the constructor, so every key
 * shares one height.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.widget.ImageView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.data.bean.ExciseButton
import com.renvirix.thinkbigworld.databinding.ItemExciseButtonLayoutBinding

/**
 * 计算题 ----选项适配器
 * @param buttonHeight 按钮高度
 */
class ComputeKeyboardAdapter(private val buttonHeight:Int) : BaseBindingAdapter<ItemExciseButtonLayoutBinding, ExciseButton>() {


    override fun convert(
        holder: VBViewHolder<ItemExciseButtonLayoutBinding>, item: ExciseButton
    ) {
        val vb = holder.vb
        // A null iconSrc throws on !! and the exception is swallowed, leaving the image unchanged.
        try {
            vb.ivButton.setImageResource(item.iconSrc!!)
        } catch (e: Exception) {
        }

        // The height is written into the existing layout params object and not reassigned.
        holder.itemView.findViewById<ImageView>(R.id.ivButton).let {
            val lp = it.layoutParams
            lp.height = buttonHeight
        }

    }
}
