/*
 * TextView that trims the blank space above and below its glyphs. Every constructor turns off font
 * padding. Every text passed to setText is wrapped in a LineHeightSpan that shrinks the line's
 * ascent and descent toward the glyph bounds measured for that text. The bounds are measured once
 * per setText call with the current paint. A later change of text size is only reflected in
 * textSize, not in the stored bounds, until the text is set again.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.min

/**
 * 去除文字顶部空白的textview
 */
class ExcludeFontPaddingTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        includeFontPadding = false
    }

    /**
     * Text assigned through the single-argument setText also passes through this overload, so
     * every assignment gets the span.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(getCustomText(text), type)
    }

    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        if (text != null) {
            // Format the specified text height
            val rect = Rect()
            // Bounds are relative to the baseline, so rect.top is negative for glyphs above it and
            // rect.bottom is positive for descenders.
            paint.getTextBounds(text.toString(), 0, text.length, rect)
            val spannableText = SpannableStringBuilder(text)
            spannableText.setSpan(object : LineHeightSpan {
                override fun chooseHeight(
                    charSequence: CharSequence,
                    start: Int,
                    end: Int,
                    spanstartv: Int,
                    lineHeight: Int,
                    fm: Paint.FontMetricsInt
                ) {
                    // Example: ascent -40, descent 10, textSize 40, rect -30..8 gives originHeight
                    // 50, specifyHeight 40, topDiff 10, bottomDiff 2 and diff 5. Since 5 is not
                    // below 2 and 10 is not below 2, the last branch sets descent 8 and ascent
                    // -32.
                    val originHeight = fm.descent - fm.ascent
                    val specifyHeight = textSize.coerceAtLeast((rect.bottom - rect.top).toFloat())
                        .toInt()
                    val topDiff: Int = abs(fm.ascent - rect.top)
                    val bottomDiff: Int = fm.descent - rect.bottom
                    val minDiff = min(topDiff, bottomDiff)
                    val diff = (originHeight - specifyHeight) / 2
                    // Trimming diff from both sides still leaves each edge outside the glyph
                    // bounds, so the line is shrunk evenly.
                    if (diff < minDiff) {
                        fm.ascent += diff
                        fm.descent -= diff
                    } else if (topDiff < bottomDiff) {
                        fm.ascent = rect.top
                        fm.descent = fm.ascent + specifyHeight
                    } else {
                        fm.descent = rect.bottom
                        fm.ascent = fm.descent - specifyHeight
                    }
                }
            }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableText
        }
        // Null text stays null for the superclass and gets no span.
        return null
    }
}
