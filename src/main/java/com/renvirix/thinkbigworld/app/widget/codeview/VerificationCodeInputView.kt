/*
 * Code entry made of six display boxes with a transparent EditText laid over them at the same
 * height. The EditText receives taps and input, and afterTextChanged copies each digit into its
 * box and notifies the listener.
 */
package com.renvirix.thinkbigworld.app.widget.codeview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.renvirix.thinkbigworld.app.util.SizeUtil

/**
 * 验证码输入框：一个隐藏的输入框接收数字，逐格显示；输满 [CODE_LENGTH] 位时回调 onComplete
 */
class VerificationCodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        const val CODE_LENGTH = 6
    }

    interface OnInputListener {
        fun onInput()
        fun onComplete(content: String?)
    }

    var onInputListener: OnInputListener? = null

    val editText = EditText(context)
    private val boxes = List(CODE_LENGTH) { TextView(context) }

    init {
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        // Each box is 44 dp square with 6 dp margins on both sides, so the row needs 6 × 56 = 336
        // dp of width.
        val size = SizeUtil.dp2px(44)
        boxes.forEach { box ->
            box.gravity = Gravity.CENTER
            box.textSize = 22f
            box.setTextColor(Color.BLACK)
            box.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                setStroke(SizeUtil.dp2px(1), Color.GRAY)
                cornerRadius = SizeUtil.dp2px(6).toFloat()
            }
            row.addView(box, LinearLayout.LayoutParams(size, size).apply {
                marginStart = SizeUtil.dp2px(6)
                marginEnd = SizeUtil.dp2px(6)
            })
        }
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        editText.isCursorVisible = false
        // Transparent text, no cursor and no background let the boxes underneath show through.
        editText.setTextColor(Color.TRANSPARENT)
        editText.background = null
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, size))
        // Added after the row, so it sits on top and receives the touches.
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, size))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Example: text 123 fills the first three boxes and clears the last three;
                // deleting a digit empties its box the same way.
                boxes.forEachIndexed { index, box -> box.text = code.getOrNull(index)?.toString().orEmpty() }
                // onInput fires on every change, deletions included. onComplete fires only when
                // the length reaches six, which the length filter makes the maximum.
                onInputListener?.onInput()
                if (code.length == CODE_LENGTH) {
                    onInputListener?.onComplete(code)
                }
            }
        })
    }
}
