/*
 * Converts design-draft sizes into pixels for the current screen and applies them to views,
 * choosing tablet or phone values with DeviceUtils.isTablet(). The landscape width and height come
 * from the AppConfig screen size when both of its values are positive, and otherwise from
 * SizeUtil. Most scaling methods divide a design value by one of the design constants and multiply
 * the result by one of those landscape sides. The view helpers write sizes, padding, margins and
 * text settings, treating -1 (or any non-positive size) as keep the current value. Nothing is
 * cached, so each call reads the screen metrics again.
 */
package com.renvirix.thinkbigworld.ui

import android.graphics.Paint
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.SizeUtil
import me.hgj.mvvmhelper.base.appContext

interface SizeConfig {
    
    // 设计尺寸
    val designPhoneWidthDp: Float
        get() = 812f

    /**
     * The phone design is 812 by 375, so its aspect ratio is about 2.165, the value
     * computeHeightPxByScale compares the real screen against.
     */
    val designPhoneHeightDp: Float
        get() = 375f

    /**
     * The tablet design is 1024 by 768, a 4:3 ratio.
     */
    val designPadWidthDp: Float
        get() = 1024f

    val designPadHeightDp: Float
        get() = 768f

    /**
     * Takes the longer side so the result is the landscape width in either orientation; a
     * 1080x2340 screen gives 2340.
     */
    val landScapeFullScreenWidth: Int
        get() {
            // The AppConfig size is used only when both sides are positive, so an unset or zero
            // value falls back to SizeUtil.
            return if (AppConfig.appScreenHeightWithBar > 0 && AppConfig.appScreenWidthWithBar > 0) {
                maxOf(AppConfig.appScreenHeightWithBar, AppConfig.appScreenWidthWithBar)
            } else {
                maxOf(SizeUtil.getScreenHeight(), SizeUtil.getScreenWidth())
            }
        }

    /**
     * Takes the shorter side, the landscape height; the same 1080x2340 screen gives 1080.
     */
    val landScapeFullScreenHeight: Int
        get() {
            return if (AppConfig.appScreenHeightWithBar > 0 && AppConfig.appScreenWidthWithBar > 0) {
                minOf(AppConfig.appScreenHeightWithBar, AppConfig.appScreenWidthWithBar)
            } else {
                minOf(SizeUtil.getScreenWidth(), SizeUtil.getScreenHeight())
            }
        }

    val realScreenWidth: Int
        get() {
            // With the SizeUtil fallback the long side can never be less than the screen height,
            // so this returns the short side only when the AppConfig size is smaller than
            // SizeUtil's height.
            return if (landScapeFullScreenWidth < SizeUtil.getScreenHeight()) {
                landScapeFullScreenHeight
            } else {
                landScapeFullScreenWidth
            }
        }

    /**
     * Converts dp to px with no design scaling; padTextDp defaults to the phone value.
     */
    fun computeTextSize(phoneTextDp: Int, padTextDp: Int = phoneTextDp): Float {
        return if (DeviceUtils.isTablet()) {
            SizeUtil.dp2px(padTextDp).toFloat()
        } else {
            SizeUtil.dp2px(phoneTextDp).toFloat()
        }
    }

    /**
     * Multiplies in the caller's unit with no screen scaling, and a null padHeight falls back to
     * height; height 40 with ratio 1.5 gives 60, truncated toward zero.
     */
    fun computeWidthByAspectRatio(height: Float, aspectRatio: Float, padHeight: Float? = height): Int {
        val designHeightDpResult = if (DeviceUtils.isTablet()) {
            padHeight ?: height
        } else {
            height
        }
        return (designHeightDpResult * aspectRatio).toInt()
    }

    fun computeHeightPxByScale(designHeightDp: Int): Int {
        val screenAspectRatio = designPhoneWidthDp / designPhoneHeightDp
        val realWidthDp = SizeUtil.px2dp(landScapeFullScreenWidth)
        // Converting to Float here keeps the ratio on the next line from truncating.
        val realHeightDp = SizeUtil.px2dp(landScapeFullScreenHeight).toFloat()
        val realAspectRatio = realWidthDp / realHeightDp

        // A screen at least as wide as the design, or at most 0.06 narrower, scales linearly by
        // height; for example, 2.11 against 2.165 still takes the second branch.
        return if (realAspectRatio > screenAspectRatio) {
            LogUtils.i("当前设备宽高比大于设计宽高比，直接返回传入的高度")
            transSizeByHeight(designHeightDp.toFloat())
        } else if (screenAspectRatio - realAspectRatio <= 0.06f) {
            LogUtils.w("当前设备宽高比小于设计宽高比，但在误差范围内，使用传入的高度")
            transSizeByHeight(designHeightDp.toFloat())
        } else {
            LogUtils.e("当前设备宽高比小于设计宽高比，且不在误差范围内，调整高度")
            // Shrinks the height by how much narrower the screen is: a 1024x768 dp screen (ratio
            // 1.333) with 40 gives 40/375 × (1.333/2.165) × 768 ≈ 50.4 dp before dp2px.
            val targetHeightDp = designHeightDp / designPhoneHeightDp * (realAspectRatio / screenAspectRatio) * realHeightDp
            SizeUtil.dp2px(targetHeightDp)
        }
    }

    /**
     * 将组件的长宽尺寸换算为PX
     */
    fun transSize(
        designHeightDp: Float,
        aspectRatio: Float,
        padDesignHeightDp: Float? = designHeightDp
    ): Pair<Int, Int> {
        val heightDp = if (DeviceUtils.isTablet()) {
            padDesignHeightDp ?: designHeightDp
        } else {
            designHeightDp
        }

        // Scales by the landscape short side; on a phone with a 1080 px short side, 50 dp gives
        // 1080 × 50/375 = 144 px, and ratio 2 makes the width 288.
        val designHeightPx =
            (landScapeFullScreenHeight * ((heightDp / (if (DeviceUtils.isTablet()) designPadHeightDp else designPhoneHeightDp)))).toInt()
        val widthPx = (designHeightPx * aspectRatio).toInt()

        return Pair(widthPx, designHeightPx)
    }

    /**
     * Returns the width and height in the input unit, truncated, without any conversion to pixels.
     */
    fun transSizeByAspectRatio(height: Float, aspectRatio: Float, padHeight: Float? = height): Pair<Int, Int> {
        val heightDp = if (DeviceUtils.isTablet()) {
            padHeight ?: height
        } else {
            height
        }

        val dpWidth = (aspectRatio * heightDp).toInt()
        val dpHeight = (heightDp).toInt()

        return Pair(dpWidth, dpHeight)
    }

    // 按设计稿尺寸与当前屏幕像素的缩放比例换算目标尺寸
    fun getScaledSize(
        designWidth: Float = 812f,
        designHeight: Float = 375f,
        targetWidth: Float,
        targetHeight: Float
    ): Pair<Int, Int> {
        val displayMetrics: DisplayMetrics = appContext.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels.toFloat()
        val screenHeight = displayMetrics.heightPixels.toFloat()
        // Picks the scale that fits the design inside the screen; 2400x1080 px is wider than
        // 812x375, so the scale is 1080/375 = 2.88 and a 100x50 target becomes 288x144.
        // displayMetrics follows the current orientation.
        val scale = if (screenWidth / screenHeight > designWidth / designHeight) {
            screenHeight / designHeight
        } else {
            screenWidth / designWidth
        }
        val heightPx = (targetHeight * scale).toInt()
        val widthPx = (targetWidth * scale).toInt()
        return Pair(widthPx, heightPx)
    }

    /**
     * Only selects and truncates a value; no unit conversion happens.
     */
    fun setSize(padValue: Float, phoneValue: Float = padValue): Int {
        return if (DeviceUtils.isTablet()) {
            padValue.toInt()
        } else {
            phoneValue.toInt()
        }
    }

    fun transSizeByHeight(padValue: Float, phoneValue: Float = padValue): Int {
        var fullHeight = landScapeFullScreenHeight
        // If the short side exceeds SizeUtil's screen width, the long side is used instead.
        if (fullHeight > SizeUtil.getScreenWidth()) {
            fullHeight = landScapeFullScreenWidth
        }

        // On a phone with a 1080 px height, 30 gives 30/375 × 1080 = 86 px.
        return if (DeviceUtils.isTablet()) {
            (padValue / designPadHeightDp * fullHeight).toInt()
        } else {
            (phoneValue / designPhoneHeightDp * fullHeight).toInt()
        }
    }

    fun transSizeByWidth(designPadValue: Float, designPhoneValue: Float = designPadValue): Int {
        var fullWidth = landScapeFullScreenWidth
        // If the long side is smaller than SizeUtil's screen height, the short side is used
        // instead.
        if (fullWidth < SizeUtil.getScreenHeight()) {
            fullWidth = landScapeFullScreenHeight
        }

        // On a phone with a 2340 px width, 100 gives 100/812 × 2340 ≈ 288 px.
        return if (DeviceUtils.isTablet()) {
            (designPadValue / designPadWidthDp * fullWidth).toInt()
        } else {
            (designPhoneValue / designPhoneWidthDp * fullWidth).toInt()
        }
    }

    fun calculateTextViewHeight(
        textView: TextView,
        text: String,
        textSizeSp: Float,
        maxLines: Int = 2
    ): Int {
        // 设置文本内容和字体大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        // This changes the passed TextView itself, and setLines fixes the height to exactly
        // maxLines lines whatever the text length.
        textView.maxLines = maxLines
        textView.setLines(maxLines)
        textView.setText(text)

        // 测量 TextView 的实际高度
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Both specs are UNSPECIFIED, so the parent's width does not limit the measure.
        return textView.measuredHeight
    }

    // 设置单个视图大小，小于等于0的值不修改
    private fun setViewSize(view: View, width: Int = -1, height: Int = -1) {
        // Does nothing when the view has no layout params yet.
        val lp = view.layoutParams
        if (lp != null) {
            when {
                // Only positive sizes are applied, so MATCH_PARENT (-1) and WRAP_CONTENT (-2)
                // cannot be set through this method.
                width > 0 -> lp.width = width
            }
            when {
                height > 0 -> lp.height = height
            }
            // Assigning the params back is what makes the view request a new layout.
            view.layoutParams = lp
        }
    }

    // 设置多个视图大小
    fun setViewsSize(views: Array<View>, width: Int = -1, height: Int = -1) {
        for (view in views) {
            setViewSize(view, width, height)
        }
    }

    // 设置单个视图内边距，-1 表示保持原值
    fun setViewPadding(
        paddingLeft: Int = -1,
        paddingTop: Int = -1,
        paddingRight: Int = -1,
        paddingBottom: Int = -1,
        view: View?
    ) {
        // Only -1 keeps the current padding; any other negative value is passed through as it is.
        if (view != null) {
            view.setPadding(
                if (paddingLeft == -1) view.paddingLeft else paddingLeft,
                if (paddingTop == -1) view.paddingTop else paddingTop,
                if (paddingRight == -1) view.paddingRight else paddingRight,
                if (paddingBottom == -1) view.paddingBottom else paddingBottom
            )
        }
    }

    // 设置视图内边距
    fun setViewPadding(
        paddingLeft: Int = -1,
        paddingTop: Int = -1,
        paddingRight: Int = -1,
        paddingBottom: Int = -1,
        vararg views: View?
    ) {
        // Null entries are skipped, and -1 keeps each side's current padding.
        for (view in views) {
            if (view != null) {
                view.setPadding(
                    if (paddingLeft != -1) paddingLeft else view.paddingLeft,
                    if (paddingTop != -1) paddingTop else view.paddingTop,
                    if (paddingRight != -1) paddingRight else view.paddingRight,
                    if (paddingBottom != -1) paddingBottom else view.paddingBottom
                )
            }
        }
    }

    // 设置多个视图边距
    fun setViewMargins(
        marginLeft: Int = -1,
        marginTop: Int = -1,
        marginRight: Int = -1,
        marginBottom: Int = -1,
        vararg views: View?
    ) {
        for (view in views) {
            // marginLeft and marginRight are passed as start and end, so right-to-left layouts
            // mirror them.
            setMargin(view, marginLeft, marginTop, marginRight, marginBottom)
        }
    }

    // 设置单个视图边距
    fun setMargin(
        view: View?,
        marginStart: Int = -1,
        marginTop: Int = -1,
        marginEnd: Int = -1,
        marginBottom: Int = -1
    ) {
        val layoutParams: ViewGroup.LayoutParams = view?.layoutParams ?: return
        // Returns silently for a null view, missing params, or params that do not support margins.
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return

        if (marginStart != -1) marginLayoutParams.marginStart = marginStart
        if (marginTop != -1) marginLayoutParams.topMargin = marginTop
        if (marginEnd != -1) marginLayoutParams.marginEnd = marginEnd
        if (marginBottom != -1) marginLayoutParams.bottomMargin = marginBottom

        // Reassigning the params triggers a new layout so the margins take effect.
        view.layoutParams = marginLayoutParams
    }

    // 设置视图内边距
    fun setViewPadding(padding: Int, view: View?) {
        view?.setPadding(padding, padding, padding, padding)
    }

    // 设置TextView文字大小
    fun setTextViewSize(textView: TextView?, pxSize: Float = 14f, unit: Int = TypedValue.COMPLEX_UNIT_PX) {
        // The default unit is pixels, so 14f means 14 px, not 14 sp.
        textView?.setTextSize(unit, pxSize)
    }

    // 设置TextView文字大小 (DP)
    fun setTextViewSizeByDp(dpSize: Float, textView: TextView?) {
        setTextViewSize(textView, dpSize, TypedValue.COMPLEX_UNIT_DIP)
    }

    // 设置TextView文字大小 (SP)
    fun setTextViewSizeBySp(textView: TextView?, spSize: Float) {
        setTextViewSize(textView, spSize, TypedValue.COMPLEX_UNIT_SP)
    }

    // 设置多个TextView文字大小 (PX)
    fun setTextsSizes(pxSize: Float = 14f, vararg textViews: TextView) {
        for (textView in textViews) {
            setTextViewSize(textView, pxSize)
        }
    }

    // 设置多个TextView文字大小 (DP)
    fun setTextViewsSizeByDp(textViews: Array<TextView>, dpSize: Float) {
        for (textView in textViews) {
            setTextViewSize(textView, dpSize, TypedValue.COMPLEX_UNIT_DIP)
        }
    }

    // 设置文本下划线
    fun setTextUnderline(vararg textViews: TextView?) {
        for (textView in textViews) {
            // Assigning flags replaces every other paint flag, such as strike-through, with
            // underline plus anti-aliasing.
            textView?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

}
