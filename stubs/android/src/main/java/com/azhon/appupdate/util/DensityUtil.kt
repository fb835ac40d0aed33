// Stand-in for AppUpdate's DensityUtil (com.azhon.appupdate.util): dp to px.
package com.azhon.appupdate.util

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
