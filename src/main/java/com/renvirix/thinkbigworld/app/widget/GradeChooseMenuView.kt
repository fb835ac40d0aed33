/*
 * Vertical single-choice menu of five GradeChooseView options. Each option's click handler marks
 * it selected, clears the other four and passes a level code to the callback set through
 * setOnClickListener. gradeTextList supplies the shown labels and levelTextList the reported
 * codes. Both lists are read by the same index: L1, S1, L2, S2 and S0 map to baseL1, advancedS1,
 * baseL2, advancedS2 and advancedS0. advancedS1 starts selected without invoking the callback.
 * Because no handler checks the current state, tapping the selected option reports its code again.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.ViewGradeChooseMenuBinding

class GradeChooseMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mBind = ViewGradeChooseMenuBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Defaults to a no-op, so clicks before registration only change the highlight.
     */
    private var mOnClick:(grade:String)->Unit = {}
    /**
     * Two labels are literals and three come from string resources. The order must match
     * levelTextList and the setText calls in init.
     */
    private val gradeTextList = arrayListOf("基础阶段L1",
        context.resources.getString(R.string.think_s1),"基础阶段L2",
        context.resources.getString(R.string.advanced2),
        context.resources.getString(R.string.advanced0))
    /**
     * The code at index i is the one reported for the option showing gradeTextList[i].
     */
    private val levelTextList = arrayListOf("L1","S1","L2","S2","S0")

    /**
     * This overload takes the grade-code callback. It does not install a View click listener on
     * the menu itself, and calling it with no argument resets the callback to the no-op.
     */
    fun setOnClickListener(onClick:(grade:String)->Unit = {}){
        mOnClick = onClick
    }

    init {
        // Stacks the inflated options top to bottom.
        this.orientation = VERTICAL

        mBind.baseL1.setText(gradeTextList[0])
        mBind.advancedS1.setText(gradeTextList[1])
        mBind.baseL2.setText(gradeTextList[2])
        mBind.advancedS2.setText(gradeTextList[3])
        mBind.advancedS0.setText(gradeTextList[4])
        // S1 is the default choice. It is set directly, so no code is reported at start-up.
        mBind.advancedS1.setState(true)
        // Each handler sets all five states explicitly, so selection stays exclusive regardless of
        // which option was selected before.
        mBind.baseL1.setOnClickAudioListener {
            mBind.baseL1.setState(true)
            mBind.baseL2.setState(false)
            mBind.advancedS1.setState(false)
            mBind.advancedS2.setState(false)
            mBind.advancedS0.setState(false)
            mOnClick(levelTextList[0])
        }
        mBind.advancedS0.setOnClickAudioListener {
            mBind.baseL1.setState(false)
            mBind.baseL2.setState(false)
            mBind.advancedS0.setState(true)
            mBind.advancedS1.setState(false)
            mBind.advancedS2.setState(false)
            mOnClick(levelTextList[4])
        }
        mBind.advancedS1.setOnClickAudioListener {
            mBind.baseL1.setState(false)
            mBind.baseL2.setState(false)
            mBind.advancedS1.setState(true)
            mBind.advancedS2.setState(false)
            mBind.advancedS0.setState(false)
            mOnClick(levelTextList[1])
        }
        mBind.baseL2.setOnClickAudioListener {
            mBind.baseL1.setState(false)
            mBind.baseL2.setState(true)
            mBind.advancedS0.setState(false)
            mBind.advancedS1.setState(false)
            mBind.advancedS2.setState(false)
            mOnClick(levelTextList[2])
        }
        mBind.advancedS2.setOnClickAudioListener {
            mBind.baseL1.setState(false)
            mBind.baseL2.setState(false)
            mBind.advancedS0.setState(false)
            mBind.advancedS1.setState(false)
            mBind.advancedS2.setState(true)
            mOnClick(levelTextList[3])
        }
    }
}
