/*
 * Binds each date group of corrected questions to a row whose inner three-column grid is created
 * after layout, with cards marked as corrected. Tapping a card stamps the current check and
 * practice URLs on it and opens the corrected-answer review.
 */
package com.renvirix.thinkbigworld.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.data.bean.WrongBooksCorrectedBean
import com.renvirix.thinkbigworld.databinding.ItemWrongQuestionGroupTimeLineBinding
import com.renvirix.thinkbigworld.ui.activity.CorrectedAnswerReviewActivity

class WrongBookGroupTimeLineAdapter :
    BaseBindingAdapter<ItemWrongQuestionGroupTimeLineBinding, WrongBooksCorrectedBean>() {
    var mCheckUrl: String = ""
    var mPracticeUrl: String = ""
    override fun convert(holder: VBViewHolder<ItemWrongQuestionGroupTimeLineBinding>, item: WrongBooksCorrectedBean) {
        val vb = holder.vb
        vb.tvDate.text = item.date
        // Runs after layout so the width is measured, and each bind creates a new child adapter
        // and layout manager that replace the old ones.
        vb.rvCard.post {
            val childAdapter = WrongQuestionChildAdapter(
                hasCorrected = true,
                itemWidth = vb.rvCard.width / 3
            )
            vb.rvCard.layoutManager = GridLayoutManager(context, 3)
            vb.rvCard.adapter = childAdapter
            childAdapter.setOnItemClickAudioListener { adapter, view, position ->
                val detail = childAdapter.data[position]
                // The URLs are read at tap time, so updates made after binding still apply.
                detail.checkUrl = mCheckUrl
                detail.practiceUrl = mPracticeUrl
                LoggerManager.e("跳转的url-----》" + detail.checkUrl)
                CorrectedAnswerReviewActivity.start(context, detail)
            }
            childAdapter.setList(item.wrongBook)
        }
    }

    fun updateCheckUrl(checkUrl: String) {
        mCheckUrl = checkUrl
    }

    fun updatePracticeUrl(practiceUrl: String) {
        mPracticeUrl = practiceUrl
    }
}
