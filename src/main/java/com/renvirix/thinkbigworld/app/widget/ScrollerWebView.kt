/*
 * Extends the com.tencent.smtt.sdk WebView and routes scrollBy to the object exposed through its
 * view property.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

class ScrollerWebView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : WebView(context, attr) {
    override fun scrollBy(x: Int, y: Int) {
        view.scrollBy(x, y)
    }
}
