/*
 * Three-item menu for the error record book in which the graph, calculate and application entries
 * each pair an icon with a label that share one selected flag. The click handlers keep exactly one
 * pair selected. Tapping an unselected icon moves the selection to it and reports its index (0, 1
 * or 2) to the callback set through setOnMenuClickListener. Graph starts selected, and no callback
 * fires for that initial state.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.ViewErrorRecordMenuBinding

/**
 * Description 错题本菜单
 */
class ErrorRecordMenuView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mBind = ViewErrorRecordMenuBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Defaults to a no-op, so clicks made before a listener is registered change the selection but
     * report nothing.
     */
    private var mOnClick:(menu:Int)->Unit = {}


    /**
     * Replaces any earlier callback; calling it with no argument resets the callback to the no-op.
     */
    fun setOnMenuClickListener(onClick:(menu:Int)->Unit = {}){
        mOnClick = onClick
    }

    init {

        // Sets the initial selection directly rather than through the click path, so the callback
        // is not invoked for index 0.
        mBind.ivGraph.isSelected = true
        mBind.tvGraph.isSelected = true
        mBind.ivGraph.setOnClickAudioListener {
            // Tapping the item that is already selected returns early, so the same index is never
            // reported twice in a row.
            if (mBind.ivGraph.isSelected) return@setOnClickAudioListener
            mBind.ivGraph.isSelected = true
            mBind.tvGraph.isSelected = true
            mBind.ivCalculate.isSelected = false
            mBind.tvCalculate.isSelected = false
            mBind.ivApplication.isSelected = false
            mBind.tvApplication.isSelected = false
            mOnClick(0)
        }
        mBind.ivCalculate.setOnClickAudioListener {
            if (mBind.ivCalculate.isSelected) return@setOnClickAudioListener
            mBind.ivGraph.isSelected = false
            mBind.tvGraph.isSelected = false
            mBind.ivCalculate.isSelected = true
            mBind.tvCalculate.isSelected = true
            mBind.ivApplication.isSelected = false
            mBind.tvApplication.isSelected = false
            mOnClick(1)
        }
        mBind.ivApplication.setOnClickAudioListener {
            if (mBind.ivApplication.isSelected) return@setOnClickAudioListener
            mBind.ivGraph.isSelected = false
            mBind.tvGraph.isSelected = false
            mBind.ivCalculate.isSelected = false
            mBind.tvCalculate.isSelected = false
            mBind.ivApplication.isSelected = true
            mBind.tvApplication.isSelected = true
            mOnClick(2)
        }
    }
}
