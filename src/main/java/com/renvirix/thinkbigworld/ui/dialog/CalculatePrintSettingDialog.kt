/*
 * Shows a centered popup where the user picks a question count from a horizontal list and an
 * answer option from a radio group, then reports both through onConfirm. onCreate binds the
 * inflated layout, wires the start, close and radio controls, and then calls initRv, which fills
 * the list from questionList and preselects its first item. Item clicks and radio changes update
 * mQuestionCount and mAnswerType, and the start button reads them when it calls
 * onConfirm(answerType, count as text).
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.app.util.playButtonMusic
import com.renvirix.thinkbigworld.data.bean.CommonItem
import com.renvirix.thinkbigworld.databinding.DialogCalculatePrintConfigBinding
import com.renvirix.thinkbigworld.ui.adapter.CalculateSelectConfigAdapter
import com.lxj.xpopup.core.CenterPopupView

class CalculatePrintSettingDialog(
    context: Context,
    private val questionList: List<CommonItem>,
    private val onConfirm: (Int, String) -> Unit = { _, _ -> }) :
    CenterPopupView(context) {

    private var calculateQuestionRv: RecyclerView? = null
    private val mQuestionList = mutableListOf<CommonItem>()
    private lateinit var questionCountSelectAdapter: CalculateSelectConfigAdapter
    // Becomes null when the chosen item's value is not an Int, and toString then gives the text
    // "null". It stays 0 when questionList is empty.
    private var mQuestionCount: Int? = 0
    // Set to 1 after rbNoAnswer is checked and to 0 after rbHasAnswer; it starts at 0 until the
    // radio group reports a change.
    private var mAnswerType = 0

    override fun onCreate() {
        super.onCreate()
        DialogCalculatePrintConfigBinding.bind(popupImplView).apply {
            this@CalculatePrintSettingDialog.calculateQuestionRv = this.calculateQuestionRv
            tvStart.setOnClickAudioListener {
                // The callback runs before dismiss and gets whatever selection the fields hold at
                // the moment of the tap.
                onConfirm.invoke(mAnswerType, mQuestionCount.toString())
                dismiss()
            }
            ivCloseDialog.setOnClickAudioListener { dismiss() }
            this.radioGroup.setOnCheckedChangeListener { _, checkId ->
                playButtonMusic()
                when (checkId) {
                    R.id.rbNoAnswer -> mAnswerType = 1
                    R.id.rbHasAnswer -> mAnswerType = 0
                }
            }
        }
        initRv()
    }

    private fun initRv() {
        mQuestionList.clear()
        questionCountSelectAdapter = CalculateSelectConfigAdapter()

        calculateQuestionRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mQuestionList.addAll(questionList)
        questionCountSelectAdapter.setList(mQuestionList)

        // The first item starts selected, so tapping start without picking still sends its count.
        if (mQuestionList.isNotEmpty()) {
            handleItemSelect(mQuestionList, 0)
            mQuestionCount = mQuestionList[0].value as? Int
        }
        calculateQuestionRv?.adapter = questionCountSelectAdapter
        questionCountSelectAdapter.setOnItemClickAudioListener { _, _, position ->
            handleItemSelect(mQuestionList, position)
            // A full refresh is needed because the previously selected item's flag changed too,
            // not only the tapped one.
            questionCountSelectAdapter.notifyDataSetChanged()
            mQuestionCount = mQuestionList[position].value as? Int
        }

    }

    private fun handleItemSelect(list: MutableList<CommonItem>, position: Int) {
        // Sets the flag on the item objects themselves, which questionList also holds, so only the
        // item at position stays marked; a position outside the list clears every flag.
        list.forEachIndexed { index, s -> s.select = position == index }
    }


    @SuppressLint("PrivateResource")
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_calculate_print_config
    }
}
