/*
 * Shows a centered popup where the user picks an exercise mode, either by time or by question
 * count, and a value for that mode, then passes the choice to the onStart callback. onCreate binds
 * the views and copies the given lists into mutable lists with their first item preselected. It
 * then shows the time list first. The radio group switches which horizontal list is visible and
 * updates type. An item click marks only that item selected in its list and stores its Int value
 * in mTime or mTotalCount. Both values are kept whatever the mode, so onStart always receives the
 * last chosen time and count along with type.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.constant.ExciseConstant
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.ext.setOnItemClickAudioListener
import com.renvirix.thinkbigworld.data.bean.CommonItem
import com.renvirix.thinkbigworld.databinding.DialogCalculateTimeCountSelectBinding
import com.renvirix.thinkbigworld.ui.adapter.CalculateSelectConfigAdapter
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.visibleOrGone

/**
 * onStart defaults to a no-op, so a caller that omits it gets only the dialog closed by the start
 * button.
 */
class CalculateTimeOrCountSelectDialog(
    context: Context,
    private val modelName: String,
    private val questionList: List<CommonItem>,
    private val timeList: List<CommonItem>,
    private val onStart: (type: Int, totalCount: Int, time: Int) -> Unit = { _, _, _ ->

    }
) : CenterPopupView(context) {

    private var rvTime: RecyclerView? = null
    private var rvCount: RecyclerView? = null
    private var rbTime: RadioButton? = null
    private var rbCount: RadioButton? = null
    private lateinit var timeSelectAdapter: CalculateSelectConfigAdapter
    private lateinit var countSelectAdapter: CalculateSelectConfigAdapter
    // Starts in time mode to match the showTimeSetting call in onCreate; only the radio listener
    // changes it afterwards.
    private var type: Int = ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME
    private val commonTimeItemList: MutableList<CommonItem> = mutableListOf()
    private val commonCountItemList: MutableList<CommonItem> = mutableListOf()
    // Both stay -1 when the matching list is empty or its chosen values are not Int, and that -1
    // is what onStart receives.
    private var mTime = -1
    private var mTotalCount = -1

    private var tvTitle: TextView?=null
    override fun onCreate() {
        super.onCreate()
        val binding = DialogCalculateTimeCountSelectBinding.bind(popupImplView)
        binding.tvStart.setOnClickAudioListener {
            // 传递选中结果，关闭
            onStart(type, mTotalCount, mTime)
            dismiss()
        }
        timeSelectAdapter = CalculateSelectConfigAdapter()
        countSelectAdapter = CalculateSelectConfigAdapter()
        rvTime = binding.calculateTimeSettingSelectRv
        rvCount = binding.calculateCountSettingSelectRv
        rbTime = binding.rbRegularTime
        rbCount = binding.rbRegularCount
        // rvTime and rvCount were assigned from the binding just above, so they are non-null here.
        initSetting(rvTime!!, timeSelectAdapter)
        initSetting(rvCount!!, countSelectAdapter)
        // 动态设置数据
        makeTimeSettingData()
        makeCountSettingData()
        binding.tvModelName.text = modelName
        // The CommonItem objects are shared with the adapters, so later changes to select show up
        // after notifyDataSetChanged.
        timeSelectAdapter.setList(commonTimeItemList)
        countSelectAdapter.setList(commonCountItemList)
        // 默认按时间为模式进行展示
        showTimeSetting()
        binding.ivCloseDialog.setOnClickAudioListener {
            dismiss()
        }
        binding.rbRule.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbRegularCount -> {
                    // 个数
                    type = ExciseConstant.KEY_EXCISE_REGULATION_TYPE_COUNT
                    showCountSetting()
                }

                R.id.rbRegularTime -> {
                    // 时间
                    type = ExciseConstant.KEY_EXCISE_REGULATION_TYPE_TIME
                    showTimeSetting()
                }
            }
        }
        // If the clicked value is not an Int, mTime keeps its old value while the selection mark
        // still moves to the clicked item.
        timeSelectAdapter.setOnItemClickAudioListener(50L) { _, _, pos ->
            // 当前选中时间
            mTime = timeSelectAdapter.data[pos].value as? Int ?: mTime

            handleItemSelect(commonTimeItemList, pos)
            timeSelectAdapter.notifyDataSetChanged()
        }

        // Same rule as the time list: a non-Int value leaves mTotalCount unchanged but still moves
        // the mark.
        countSelectAdapter.setOnItemClickAudioListener(50L) { _, _, pos ->
            // 当前选中总数
            mTotalCount = countSelectAdapter.data[pos].value as? Int ?: mTotalCount
            handleItemSelect(commonCountItemList, pos)
            countSelectAdapter.notifyDataSetChanged()
        }

        // Kept so onShow can move focus to the title.
        tvTitle = binding.tvModelName
    }

    private fun initSetting(rv: RecyclerView, ad: CalculateSelectConfigAdapter) {
        // Horizontal layout, so each list scrolls sideways.
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = ad
    }

    // Copies questionList and preselects index 0; for values 10, 20, 30, mTotalCount becomes 10
    // and only the first item has select true.
    private fun makeCountSettingData() {

        commonCountItemList.clear()
        commonCountItemList.addAll(questionList)


        if (commonCountItemList.isNotEmpty()) {
            handleItemSelect(commonCountItemList, 0)
            val value = commonCountItemList[0].value
            if (value is Int) {
                mTotalCount = value
            }
        }
    }

    // Sets the radio checks as well, so the visible list and the checked button stay paired.
    private fun showCountSetting() {
        rvTime?.visibleOrGone(false)
        rvCount?.visibleOrGone(true)
        rbTime?.isChecked = false
        rbCount?.isChecked = true
    }

    private fun showTimeSetting() {
        rvTime?.visibleOrGone(true)
        rvCount?.visibleOrGone(false)
        rbTime?.isChecked = true
        rbCount?.isChecked = false
    }

    // Mirrors makeCountSettingData for timeList, seeding mTime from the first item.
    private fun makeTimeSettingData() {
        commonTimeItemList.clear()
        commonTimeItemList.addAll(timeList)
        if (commonTimeItemList.isNotEmpty()) {
            handleItemSelect(commonTimeItemList, 0)
            val value = commonTimeItemList[0].value
            if (value is Int) {
                mTime = value
            }
        }
    }

    /**
     * @param pos 选中位置
     */
    private fun handleItemSelect(list: List<CommonItem>, pos: Int) {
        // Writes select on every item, true only at pos; for pos 1 in three items the result is
        // false, true, false, and a pos out of range clears them all.
        for (index in list.indices) {
            val item = list[index]
            item.select = pos == index
        }
    }

    override fun onShow() {
        super.onShow()
        // Focus goes to the title when the popup appears.
        tvTitle?.requestFocus()
    }

    override fun getImplLayoutId(): Int {
        // This layout must hold the views that DialogCalculateTimeCountSelectBinding.bind expects.
        return R.layout.dialog_calculate_time_count_select
    }
}
