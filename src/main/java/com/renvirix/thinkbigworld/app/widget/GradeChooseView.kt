/*
 * One grade option in GradeChooseMenuView. setState marks the background image selected and
 * switches the label colour between white when selected and color_018FF8 when not. setText
 * replaces the label.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.databinding.ViewGradeChooseBinding
import me.hgj.mvvmhelper.ext.getColorExt

class GradeChooseView @JvmOverloads  constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mBind = ViewGradeChooseBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Only ivBg's selected flag changes; the view's own isSelected is left untouched.
     */
    fun setState(isSelect:Boolean){
        mBind.ivBg.isSelected = isSelect
        if (isSelect) {
            mBind.tvGrade.setTextColor(getColorExt(R.color.white))
        } else {
            mBind.tvGrade.setTextColor(getColorExt(R.color.color_018FF8))
        }
    }

    fun setText(grade:String){
        mBind.tvGrade.text = grade
    }

}
