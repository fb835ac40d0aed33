/*
 * Singleton callback that closes WebActivity through ActivityUtils, with the exit animation
 * enabled.
 */
package com.renvirix.thinkbigworld.ui.web

import com.blankj.utilcode.util.ActivityUtils

object FinishWebActivityAction : () -> Unit {

    override fun invoke() {
        ActivityUtils.finishActivity(WebActivity::class.java, true)
    }

}
