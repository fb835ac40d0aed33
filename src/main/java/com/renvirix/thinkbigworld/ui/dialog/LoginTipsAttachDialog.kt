/*
 * Attach popup that only supplies its layout, with no logic or click handling.
 */
package com.renvirix.thinkbigworld.ui.dialog

import android.content.Context
import com.renvirix.thinkbigworld.R
import com.lxj.xpopup.core.AttachPopupView

class LoginTipsAttachDialog(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_login_tips_attach

}
