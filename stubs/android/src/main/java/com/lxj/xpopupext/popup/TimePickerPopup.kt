// Stands in for XPopupExt's TimePickerPopup (com.lxj.xpopupext.popup.TimePickerPopup).
package com.lxj.xpopupext.popup

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar

/**
 * A date picker popup at the bottom of the screen: year, month (and day in [Mode.YMD]) wheels, a
 * cancel and a confirm button. Each wheel change and the confirmed date go to the listener.
 */
class TimePickerPopup(context: Context) : BasePopupView(context) {
    /**
     * Only YMD and YM exist here. XPopupExt's TimePickerPopup also has modes that add hour, minute
     * and second wheels.
     */
    enum class Mode { YMD, YM }

    private var mode = Mode.YMD
    private var listener: TimePickerListener? = null
    private val date: Calendar = Calendar.getInstance()
    private var startYear = date.get(Calendar.YEAR) - 100
    private var endYear = date.get(Calendar.YEAR)
    private val year = NumberPicker(context)
    private val month = NumberPicker(context)
    private val day = NumberPicker(context)

    fun setMode(mode: Mode) = apply { this.mode = mode }

    fun setTimePickerListener(listener: TimePickerListener?) = apply { this.listener = listener }

    fun setDefaultDate(calendar: Calendar) = apply { date.timeInMillis = calendar.timeInMillis }

    fun setYearRange(startYear: Int, endYear: Int) = apply {
        this.startYear = startYear
        this.endYear = endYear
    }

    override fun initPopupContent() {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val buttons = LinearLayout(context)
        val cancel = TextView(context).apply { text = "取消" }
        val confirm = TextView(context).apply { text = "确定"; gravity = Gravity.END }
        buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val wheels = LinearLayout(context)
        year.minValue = startYear
        year.maxValue = endYear
        year.value = date.get(Calendar.YEAR).coerceIn(startYear, endYear)
        month.minValue = 1
        month.maxValue = 12
        month.value = date.get(Calendar.MONTH) + 1
        day.minValue = 1
        for (picker in listOf(year, month, day)) {
            wheels.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        updateDays()
        day.value = date.get(Calendar.DAY_OF_MONTH).coerceAtMost(day.maxValue)
        if (mode == Mode.YM) day.visibility = GONE
        year.setOnValueChangedListener { _, _, _ -> updateDays(); listener?.onTimeChanged(readDate().time) }
        month.setOnValueChangedListener { _, _, _ -> updateDays(); listener?.onTimeChanged(readDate().time) }
        day.setOnValueChangedListener { _, _, _ -> listener?.onTimeChanged(readDate().time) }
        cancel.setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            listener?.onTimeConfirm(readDate().time, it)
            dismiss()
        }
        root.addView(buttons)
        root.addView(wheels)
        val container = FrameLayout(context)
        container.addView(root)
        addView(container, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** Days of the chosen month. */
    private fun updateDays() {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year.value, month.value - 1, 1)
        day.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun readDate(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year.value, month.value - 1, if (mode == Mode.YM) 1 else day.value)
    }
}
