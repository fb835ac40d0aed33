package com.renvirix.thinkbigworld.ui.view.stepview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 横向步骤指示条（布局 widget_horizontal_stepsview 中的占位视图，代码中未设置步骤）
 */
class HorizontalStepsViewIndicator(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
