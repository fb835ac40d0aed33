/*
 * While any listener is registered, the group takes every touch away from its radio buttons. On
 * finger lift, it reports the button under the finger, compared against the checked one. Without
 * listeners it behaves as a plain RadioGroup.
 */
package com.renvirix.thinkbigworld.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * 拦截子 RadioButton 点击的 RadioGroup：有监听时点击不再直接改变选中项，而是交给监听处理
 * （如非会员选择会员选项时弹窗），选中项只由代码 check() 改变
 */
class InterceptRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    interface OnChildRadioButtonClickedListener {
        /** 点击了当前已选中的按钮 */
        fun onSameRadioButtonClick(button: RadioButton?)

        /** 点击了另一个按钮，checkedRadioButton 为当前选中的（可能为空） */
        fun onAnotherRadioButtonClick(clickedRadioButton: RadioButton?, checkedRadioButton: RadioButton?)
    }

    private val mListeners = mutableListOf<OnChildRadioButtonClickedListener>()

    fun addOnChildRadioButtonClickedListener(listener: OnChildRadioButtonClickedListener) {
        mListeners.add(listener)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepting keeps touches away from the buttons, so they cannot check themselves.
        return mListeners.isNotEmpty() || super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mListeners.isEmpty()) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // Only the lift position counts, wherever the press began; lifting outside every
            // visible, enabled button reports nothing.
            val clicked = findRadioButtonAt(event.x.toInt(), event.y.toInt()) ?: return true
            // With nothing checked, the id is -1 and the lookup yields null.
            val checked = findViewById<RadioButton>(checkedRadioButtonId)
            mListeners.forEach {
                if (clicked === checked) {
                    it.onSameRadioButtonClick(clicked)
                } else {
                    it.onAnotherRadioButtonClick(clicked, checked)
                }
            }
        }
        // Consuming DOWN is what makes the later UP reach this view.
        return true
    }

    private fun findRadioButtonAt(x: Int, y: Int): RadioButton? {
        val rect = Rect()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !is RadioButton || !child.isShown || !child.isEnabled) continue
            // getHitRect is in this group's coordinates, the same space as the event's x and y.
            child.getHitRect(rect)
            if (rect.contains(x, y)) return child
        }
        return null
    }
}
