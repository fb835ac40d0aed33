/*
 * Resets the activity's SVG container background to fully transparent when invoked.
 */
package com.renvirix.thinkbigworld.ui.web

class ClearSvgParentAction(val webActivity: WebActivity) : () -> Unit {

    override fun invoke() {
        webActivity.mBind.flDataSvgParent.setBackgroundColor(0)
    }

}
