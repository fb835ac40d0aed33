/*
 * Shows an end-of-practice summary in one TextView, built from three colored pieces. Its only
 * button dismisses the popup and then runs the confirm callback.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.DialogExciseTimesUpBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * For example, content "12" with suffix " questions" shows the lead-in in the view's own color,
 * "12" in #4ACC70 and " questions" in black.
 */
class CommonTimesUpDialog(context: Context,private val descStart: String = "本次做题量",private val content: String,
                          private val suffix: String,
                          private val confirm : () -> Unit = {}) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_excise_times_up

    override fun onCreate() {
        super.onCreate()
        DialogExciseTimesUpBinding.bind(popupImplView).let { b ->
            b.slExciseFinish.setOnClickAudioListener {
                // Dismiss comes before confirm here, so confirm runs after the popup has begun
                // closing.
                dismiss()
                confirm.invoke()
            }
            b.tvDescStart.text = descStart
            // create() replaces the text set on the line above with the spanned string, so
            // descStart appears once.
            SpanUtils.with(b.tvDescStart)
                .append(descStart)
                .append(content).setForegroundColor(Color.parseColor("#4ACC70"))
                .append(suffix).setForegroundColor(Color.BLACK)
                .create()
        }

    }
}
