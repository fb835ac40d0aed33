/*
 * Deprecated binding of one wrong-question card that shows its image, its tag2 text and an ivError
 * marker, whose taps go to the child-click listener.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.view.View
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadImage
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ItemWrongQuestionV2Binding

@Deprecated(message = "样式已弃用")
class WrongQuestionAdapterV2 : BaseBindingAdapter<ItemWrongQuestionV2Binding, WrongQuestionDetail>() {

    init {
        addChildClickViewIds(R.id.ivError)
    }

    override fun convert(holder: VBViewHolder<ItemWrongQuestionV2Binding>, item: WrongQuestionDetail) {
        val vb = holder.vb
        // The image address is image_url with the id and ".png" appended.
        vb.ivWrongType.loadImage(context, "${item.image_url}${item.id}.png", false)
        vb.tvQuestionType.text = StringUtil.getNotNullValue(item.tag2)
        // Both branches set the visibility because holders are reused, and GONE frees the marker's
        // space when is_correct is not 1.
        if (item.is_correct == 1) {
            vb.ivError.visibility = View.VISIBLE
        } else {
            vb.ivError.visibility = View.GONE
        }
    }
}
