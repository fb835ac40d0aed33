/*
 * Binds each grade group to a row whose inner three-column grid of wrong-question cards is built
 * once, after the inner RecyclerView has a measured width, and is refilled with the group's list
 * on later binds. Tapping a card records its id and grid, stamps the current check and practice
 * URLs on it and opens the review screen. Tapping the remove label opens a delete confirmation
 * only when is_correct is 1, and otherwise shows a tip to answer first. A confirmed delete asks
 * the view model to remove the question and records the card position. Callers read the stored id,
 * grid and position afterwards to update the right grid.
 */
package com.renvirix.thinkbigworld.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.WrongBooksGradeBean
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.databinding.ItemWrongQuestionGroupBinding
import com.renvirix.thinkbigworld.ui.activity.ErrorQuestionReviewActivity
import com.renvirix.thinkbigworld.ui.dialog.CommonTipsDialog
import com.renvirix.thinkbigworld.ui.dialog.WrongQuestionDeleteDialog
import com.renvirix.thinkbigworld.ui.viewmodel.ErrorRecordViewModelV3

class WrongBookGroupAdapter(private val viewModel: ErrorRecordViewModelV3) :
    BaseBindingAdapter<ItemWrongQuestionGroupBinding, WrongBooksGradeBean>() {
    /**
     * Holds the grid last tapped through either listener, so the caller knows which grid to update
     * after a review or a delete.
     */
    private var mChildClickAdapter: WrongQuestionChildAdapter? = null
    private var mChildRvWidth: Int = 0
    private var mCheckUrl = ""
    private var mPracticeUrl = ""
    /**
     * Stays -1 until a card is tapped, and then keeps the last tapped id.
     */
    private var mClickQuestionId = -1
    override fun convert(holder: VBViewHolder<ItemWrongQuestionGroupBinding>, item: WrongBooksGradeBean) {
        val vb = holder.vb
        vb.tvGroupName.text = item.grade
        vb.rvCard.let { rv ->
            if (rv.adapter == null) {
                // Deferred until after layout, because before that rv.width is 0 and
                // computeChildItem would return a negative width.
                rv.post {
                    LoggerManager.i("rvCard的宽度值:" + rv.width)
                    val childAdapter = WrongQuestionChildAdapter(
                        itemWidth = computeChildItem(rv.width)
                    )
                    val layoutManager = GridLayoutManager(context, 3)
                    rv.layoutManager = layoutManager
                    rv.adapter = childAdapter
                    childAdapter.setList(item.wrongBook)
                    //删除错题本
                    childAdapter.setOnItemChildClickAudioListener { adapter, view, position ->
                        if (view.id == R.id.ivLabelRemove) {
                            mChildClickAdapter = childAdapter
                            // The row's position now: rows move as groups are removed or refreshed.
                            childAdapter.bindParentPosition(holder.absoluteAdapterPosition)
                            // The position indexes this grid's current list, not the group list.
                            val detail = childAdapter.data[position]
                            // Only questions with is_correct equal to 1 may be deleted.
                            if (detail.is_correct == 1) {
                                showWrongQuestionDeleteDialog(detail.id, position)
                            } else {
                                showXPopup(context)
                                    .asCustom(CommonTipsDialog(context, context.getString(R.string.tips_answer_question_first)))
                                    .show()
                            }
                        }
                    }
                    //点击查看错题的item项
                    childAdapter.setOnItemClickAudioListener { adapter, view, position ->
                        val detail = adapter.data[position] as WrongQuestionDetail

                        // The URLs are read at tap time, so calls to updateCheckUrl or
                        // updatePracticeUrl after binding still reach later taps, and the stamped
                        // values stay on the detail object in the list.
                        mClickQuestionId = detail.id
                        detail.checkUrl = mCheckUrl
                        detail.practiceUrl = mPracticeUrl
                        ErrorQuestionReviewActivity.start(context, detail)
                        mChildClickPosition = position
                        mChildClickAdapter = childAdapter
                    }
                }
            } else {
                // A re-bound row shows its new group's cards.
                (rv.adapter as WrongQuestionChildAdapter).setList(item.wrongBook)
            }
        }
    }

    fun updateCheckUrl(checkUrl: String) {
        mCheckUrl = checkUrl
    }

    fun updatePracticeUrl(practiceUrl: String) {
        mPracticeUrl = practiceUrl
    }

    fun getCurrentClickQuestionId(): Int {
        return mClickQuestionId
    }

    fun getCurrentChildAdapter(): WrongQuestionChildAdapter? {
        return mChildClickAdapter
    }

    /**
     * The callback runs only when the user confirms, and it stores pos after asking the view model
     * to remove the question.
     */
    private fun showWrongQuestionDeleteDialog(id: Int, pos: Int) {
        showXPopup(context)
            .asCustom(
                WrongQuestionDeleteDialog(context, context.getString(R.string.delete_desc)) {
                    viewModel.removeWrongQues(id)
                    mClickRemoveChildPosition = pos
                }
            )
            .show()
    }

    private var mChildClickPosition = -1
    private var mClickRemoveChildPosition = -1
    /**
     * Returns -1 until a delete is confirmed, and after that keeps the last confirmed position.
     */
    fun getRemovePosition(): Int = mClickRemoveChildPosition

    /**
     * 计算子项的宽度
     */
    private fun computeChildItem(rvWidth: Int): Int {
        // Subtracts three 25 dp gaps and splits the rest three ways, e.g. at density 3 a 1080 px
        // grid gives (1080 − 225) / 3 = 285 px per card.
        return ((rvWidth - SizeUtil.dp2px(25) * 3) / 3f).toInt()
    }
}
