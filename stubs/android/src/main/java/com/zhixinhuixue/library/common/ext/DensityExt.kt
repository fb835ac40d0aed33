// Stands in for the dp/px extensions of com.zhixinhuixue.library.common.ext (shipped with MvvmHelper).
package com.zhixinhuixue.library.common.ext

import android.content.res.Resources

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/** This many dp in px. */
val Int.dp: Int
    @JvmName("dpToPx") get() = (this * density + 0.5f).toInt()

fun Int.dp2px(): Int = dp

fun getDp(value: Int): Int = value.dp

@JvmName("getDpOf")
fun Int.getDp(): Int = dp

/** [px] pixels in dp. */
fun px2dp(px: Int): Int = (px / density + 0.5f).toInt()

@JvmName("px2dpOf")
fun Int.px2dp(): Int = px2dp(this)
