/*
 * Unit conversion and screen sizes based on the system display metrics rather than on a context's
 * resources. isPad reads a context's screen layout, while getPxForPad asks DeviceUtils.isTablet,
 * so the two tests can disagree.
 */
package com.renvirix.thinkbigworld.app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.blankj.utilcode.util.DeviceUtils

/**
 * 尺寸换算与屏幕尺寸
 */
object SizeUtil {
    private val displayMetrics get() = Resources.getSystem().displayMetrics

    /**
     * Adds 0.5 before truncating in order to round: at density 2.75, 10 dp gives 27.5 + 0.5 = 28
     * px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun px2dp(px: Float): Int = (px / displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(px: Int): Int = px2dp(px.toFloat())

    @JvmStatic
    fun getScreenWidth(): Int = displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = displayMetrics.heightPixels

    @JvmStatic
    fun getScreenHeightDp(): Int = px2dp(getScreenHeight())

    /**
     * 横屏时的屏幕宽度，即屏幕长边
     */
    @JvmStatic
    fun getScreenWidthLandscape(): Int = maxOf(getScreenWidth(), getScreenHeight())

    /**
     * Large and extra-large screen layouts both count, since the size bits are compared with >=.
     */
    @JvmStatic
    fun isPad(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * 圆角半径(dp)转为像素
     */
    @JvmStatic
    fun getRadiusForPad(radiusDp: Float): Float = dp2px(radiusDp).toFloat()

    /**
     * 手机与平板各取一个dp值，转为像素
     */
    @JvmStatic
    fun getPxForPad(phoneDp: Float, padDp: Float): Float =
        dp2px(if (DeviceUtils.isTablet()) padDp else phoneDp).toFloat()
}
