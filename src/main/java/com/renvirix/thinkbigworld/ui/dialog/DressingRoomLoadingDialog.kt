/*
 * Shows a centered loading popup that plays the loading_lion.svga animation in a LoadingView above
 * a message line. The message view is kept so that updateDesc can change the text while the popup
 * is open.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import android.widget.TextView
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.svgConfigCache
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.databinding.DialogDressingRoomSvgCommonBinding
import com.lxj.xpopup.core.CenterPopupView

class DressingRoomLoadingDialog(
    context: Context,
): CenterPopupView(context) {
    private var mTvDesc : TextView? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dressing_room_svg_common
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDressingRoomSvgCommonBinding.bind(popupImplView)
        // reads the SVGA config cache before the animation is loaded
        svgConfigCache
        binding.svgLoadingView.apply {
            setSvgName("loading_lion.svga")
        }
        mTvDesc = binding.tvDesc
    }

    /**
     * Has no effect if called before onCreate binds the view, because mTvDesc is still null.
     */
    fun updateDesc(message : String) {
        mTvDesc?.text = message
    }
}
