/*
 * Binds each group of excise cards: the group title plus a nested grid RecyclerView whose child
 * adapter, span layout and click handling are rebuilt on every bind. Tapping a card opens a dialog
 * to choose a time-based or count-based exercise. Tapping the download icon opens a print-setting
 * dialog that leads to a PDF preview, and the challenge button starts ExciseComputeDetailActivity
 * directly from the card's rank detail. Both dialogs get their option lists from
 * parseCommonItemList, which turns the response's number lists into selectable items.
 */
package com.renvirix.thinkbigworld.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.constant.ExciseConstant
import com.renvirix.thinkbigworld.app.ext.setOnItemChildClickAudioListener
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.data.bean.CalculateDataGroup
import com.renvirix.thinkbigworld.data.bean.CalculateExciseCardData
import com.renvirix.thinkbigworld.data.bean.CommonItem
import com.renvirix.thinkbigworld.data.bean.ThinkWorldTrainDetailResponse
import com.renvirix.thinkbigworld.ui.activity.ExciseComputeDetailActivity
import com.renvirix.thinkbigworld.ui.activity.PdfPreviewActivity
import com.renvirix.thinkbigworld.ui.dialog.CalculatePrintSettingDialog
import com.renvirix.thinkbigworld.ui.dialog.CalculateTimeOrCountSelectDialog
import com.renvirix.thinkbigworld.widget.layoutmanager.SpaceItemDecorator
import com.renvirix.thinkbigworld.widget.layoutmanager.SpanSize
import com.renvirix.thinkbigworld.widget.layoutmanager.SpannedGridLayoutManager

class CalculateExciseGroupAdapter :
    BaseQuickAdapter<CalculateDataGroup, BaseViewHolder>(R.layout.item_excise_calculate_group) {

    override fun convert(baseViewHolder: BaseViewHolder, exciseGroup: CalculateDataGroup) {
        baseViewHolder.setText(R.id.tvGroupTitle, StringUtil.getNotNullValue(exciseGroup.typeName))
        val rvExciseChild = baseViewHolder.getView<RecyclerView>(R.id.rvExciseChild)
        // A fresh child adapter and layout manager are created on each bind, so a recycled holder
        // never keeps the cards or click listener of the group it showed before.
        val childAdapter = CalculateExciseChildAdapter()
        childAdapter.setList(exciseGroup.cardList)
        val spannedGridLayoutManager = SpannedGridLayoutManager(
            orientation = SpannedGridLayoutManager.Orientation.VERTICAL,
            rows = 5
        )
        // Dispatch is by the clicked view's id. The card and download branches need
        // thinkWorldTrainDetailResponses, while the challenge branch below is checked separately
        // and needs only thinkWorldTrainRankDetailResponse, so a card that has just one of the two
        // still reacts on the matching views.
        childAdapter.setOnItemChildClickAudioListener { adapter, view, position ->
            val cardData = adapter.data[position] as CalculateExciseCardData?
            if (cardData != null) {
                cardData.thinkWorldTrainDetailResponses?.let { thinkWorldTrainDetailResponse ->
                    when (view.id) {
                        R.id.clCardParent -> {
                            showCalculateSelectDialog(thinkWorldTrainDetailResponse)
                        }
                        R.id.ivFileDownload -> {
                            showPrintSettingDialog(thinkWorldTrainDetailResponse)
                        }
                    }
                }

                // Starts the exercise in time mode with the rank detail's own question count and
                // time limit, skipping the selection dialog; quesTime is passed both as the time
                // and as the challenge seconds.
                if (view.id == R.id.tvChallengeStart) {
                    cardData.thinkWorldTrainRankDetailResponse?.let { thinkWorldTrainRankDetailResponse ->
                        ExciseComputeDetailActivity.start(
                            rvExciseChild.context,
                            thinkWorldTrainRankDetailResponse.modelId.toString(),
                            thinkWorldTrainRankDetailResponse.quesTotal!!,
                            ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME,
                            time = thinkWorldTrainRankDetailResponse.quesTime,
                            modelName = StringUtil.getNotNullValue(thinkWorldTrainRankDetailResponse.modelname),
                            challengeTimeSecond = thinkWorldTrainRankDetailResponse.quesTime
                        )
                    }
                }
            }
        }
        spannedGridLayoutManager.apply {
            isAutoMeasureEnabled = true
            itemOrderIsStable = true
            rvExciseChild.layoutManager = this
            // Holders are recycled and convert runs again on each bind, so the decoration is added
            // only when the inner list has none; adding it every time would stack the 8dp spacing.
            if (rvExciseChild.itemDecorationCount <= 0) {
                rvExciseChild.addItemDecoration(
                    SpaceItemDecorator(
                        SizeUtil.dp2px(8f),
                        SizeUtil.dp2px(8f),
                        SizeUtil.dp2px(8f),
                        SizeUtil.dp2px(8f)
                    )
                )
            }
            // Cards whose groupType is 0 take a 2 by 2 cell and every other card takes 1 by 1. A
            // null position is read as 0, and a missing list or an out-of-range position falls
            // back to 1 by 1. For example, group types [0, 1, 1] give one large card followed by
            // two small ones.
            spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
                val pos = position ?: 0
                exciseGroup.cardList?.let { cardList ->
                    if (cardList.size > pos) {
                        when (cardList[pos]!!.groupType) {
                            0 -> SpanSize(2, 2)
                            1 -> SpanSize(1, 1)
                            else -> SpanSize(1, 1)
                        }
                    } else {
                        SpanSize(1, 1)
                    }
                } ?: run {
                    SpanSize(1, 1)
                }
            }
        }
        rvExciseChild.adapter = childAdapter
    }

    /**
     * 显示打印设置弹框
     */
    private fun showPrintSettingDialog(thinkWorldTrainDetailResponse: ThinkWorldTrainDetailResponse) {
        // On confirm, the chosen answer type (stored as its decimal string) and the question count
        // are written into the card's own response object, which then goes to PdfPreviewActivity;
        // the change stays on that object in the adapter's data after the dialog closes.
        showXPopup(context)
            .asCustom(
                CalculatePrintSettingDialog(
                    context = context,
                    questionList = parseCommonItemList(
                        thinkWorldTrainDetailResponse.quesTotalList,
                        ""
                    ),
                    onConfirm = { answerType: Int, selectCount: String ->
                        thinkWorldTrainDetailResponse.answerType = answerType.toString()
                        thinkWorldTrainDetailResponse.userSelectQuestionCount = selectCount
                        PdfPreviewActivity.start(
                            context = context,
                            bean = thinkWorldTrainDetailResponse
                        )
                    }
                )
            ).show()
    }

    /**
     * Maps each number to a CommonItem whose desc is the number followed by suffix and whose
     * modelId and value are the number itself; a null list yields an empty list, and order and
     * duplicates are kept.
     */
    private fun parseCommonItemList(
        list: List<Int?>?,
        suffix: String
    ): List<CommonItem> {
        val result = mutableListOf<CommonItem>()
        list?.forEach { num ->
            result.add(
                CommonItem().apply {
                    this.desc = "$num${suffix}"
                    this.modelId = num
                    this.value = num
                }
            )
        }
        return result
    }

    /**
     * 展示计时计量二选一弹框
     */
    private fun showCalculateSelectDialog(thinkWorldTrainDetailResponse: ThinkWorldTrainDetailResponse) {
        // The callback's type picks the mode: in time mode the response's full question count goes
        // with the chosen time, and in count mode the chosen count replaces it; any other type
        // starts nothing. The activity is launched from the context of the RecyclerView this
        // adapter is attached to.
        showXPopup(context)
            .asCustom(
                CalculateTimeOrCountSelectDialog(
                    context = context,
                    modelName = StringUtil.getNotNullValue(thinkWorldTrainDetailResponse.modelname),
                    questionList = parseCommonItemList(thinkWorldTrainDetailResponse.quesTotalList, ""),
                    timeList = parseCommonItemList(thinkWorldTrainDetailResponse.quesTimeList, ""),
                ) { type, selectCount, selectTime ->
                    when (type) {
                        ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME -> {
                            ExciseComputeDetailActivity.start(
                                recyclerView.context,
                                thinkWorldTrainDetailResponse.modelId.toString(),
                                thinkWorldTrainDetailResponse.quesTotal,
                                ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME,
                                time = selectTime,
                                modelName = StringUtil.getNotNullValue(thinkWorldTrainDetailResponse.modelname)
                            )
                        }
                        ExciseConstant.KEY_EXCISE_REGULATION_TYPE_COUNT -> {
                            ExciseComputeDetailActivity.start(
                                recyclerView.context,
                                thinkWorldTrainDetailResponse.modelId.toString(),
                                selectCount,
                                ExciseConstant.KEY_EXCISE_REGULATION_TYPE_COUNT,
                                time = selectTime,
                                modelName = StringUtil.getNotNullValue(thinkWorldTrainDetailResponse.modelname)
                            )
                        }
                    }
                }
            ).show()
    }
}
