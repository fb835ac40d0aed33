/*
 * Tints the activity's SVG container semi-transparent black when invoked; ClearSvgParentAction
 * removes the tint.
 */
package com.renvirix.thinkbigworld.ui.web

import android.graphics.Color

class DimSvgParentAction(val webActivity: WebActivity) : () -> Unit {

    override fun invoke() {
        webActivity.mBind.flDataSvgParent.setBackgroundColor(Color.parseColor("#9C000000"))
    }
}
