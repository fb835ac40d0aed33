/*
 * Deprecated binding of one wrong-question card with check, practice and remove buttons, whose
 * taps go to the child-click listener.
 */
package com.renvirix.thinkbigworld.ui.adapter

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.loadRoundCornerImage
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ItemWrongQuestionBinding

@Deprecated(message = "样式已弃用")
class WrongQuestionAdapter : BaseBindingAdapter<ItemWrongQuestionBinding, WrongQuestionDetail>() {
    init {
        addChildClickViewIds(R.id.tv_check, R.id.tv_practice, R.id.tv_remove)
    }

    override fun convert(holder: VBViewHolder<ItemWrongQuestionBinding>, item: WrongQuestionDetail) {
        val vb = holder.vb
        with(vb.ivCover) {
            // The image address is image_url with the id and ".png" appended, and 10 is passed as
            // the corner argument.
            loadRoundCornerImage(this@WrongQuestionAdapter.context, "${item.image_url}${item.id}.png", 10)
        }
        // The remove button is selected exactly when is_correct is 1.
        vb.tvRemove.isSelected = item.is_correct == 1
    }
}
