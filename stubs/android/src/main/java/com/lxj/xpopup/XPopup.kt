// Stands in for XPopup's builder (com.lxj.xpopup.XPopup).
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ConfirmPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupCallback

object XPopup {
    /** Collects a popup's options; asCustom hands them to the popup, which is then shown with show(). */
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        /** Accepted for compatibility; the popup does not move for the soft keyboard. */
        fun moveUpToKeyboard(moveUp: Boolean): Builder = this

        /** Accepted for compatibility; no edit text of a popup takes the focus by itself. */
        fun autoFocusEditText(autoFocus: Boolean): Builder = this

        /** Accepted for compatibility; popups are always laid over the activity's own window. */
        fun isViewMode(viewMode: Boolean): Builder = this

        /** Accepted for compatibility; the popup always covers the whole window. */
        fun hasStatusBar(hasStatusBar: Boolean): Builder = this

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { info.dismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { info.dismissOnBackPressed = dismiss }

        /** Whether the screen behind the popup is dimmed. */
        fun hasShadowBg(hasShadowBg: Boolean): Builder = apply { info.hasShadowBg = hasShadowBg }

        fun isDestroyOnDismiss(destroy: Boolean): Builder = apply { info.isDestroyOnDismiss = destroy }

        fun isTouchThrough(through: Boolean): Builder = apply { info.isTouchThrough = through }

        /** Same as isTouchThrough here: touches outside the popup reach the screen behind it. */
        fun isClickThrough(through: Boolean): Builder = apply { info.isTouchThrough = through }

        /** The view an attach popup is shown next to. */
        fun atView(view: View?): Builder = apply { info.atView = view }

        fun setPopupCallback(callback: XPopupCallback?): Builder = apply { info.xPopupCallback = callback }

        fun asCustom(popupView: BasePopupView?): BasePopupView {
            requireNotNull(popupView) { "asCustom needs a popup" }
            popupView.popupInfo = info
            return popupView
        }

        /** A centred popup with [title], [content], a cancel and a confirm button. */
        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): BasePopupView =
            asCustom(ConfirmPopupView(context, title, content, confirmListener))
    }
}
