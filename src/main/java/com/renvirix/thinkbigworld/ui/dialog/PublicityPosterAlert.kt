/*
 * A centered popup that only supplies its layout, the same one RestTipsDialog inflates, and adds
 * no behavior.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.lxj.xpopup.core.CenterPopupView

class PublicityPosterAlert(context: Context, private val desc : String?): CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rest_tips
    }


}
