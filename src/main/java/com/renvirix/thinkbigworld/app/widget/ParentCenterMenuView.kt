/*
 * Inflates a five-item menu into this LinearLayout and keeps one item in the selected state. Each
 * item's click handler first calls showSelectByPosition with its fixed index (0 to 4), then passes
 * that index to the listener stored by setOnMenuClickListener. The visual selection is therefore
 * already updated when the caller reacts.
 */
package com.renvirix.thinkbigworld.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.ViewParentCenterMenuBinding

class ParentCenterMenuView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null

) : LinearLayout(context, attr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view, and
     * every item is reached through this binding.
     */
    private val mBind =
        ViewParentCenterMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Until setOnMenuClickListener replaces this no-op, clicks only change the selection.
     */
    private var mOnClick: (Int) -> Unit = {}

    init {
        // Item 0 starts selected without the listener being invoked.
        mBind.tvLearningSettings.isSelected = true
        mBind.tvLearningSettings.setOnClickAudioListener {
            showSelectByPosition(0)
            mOnClick.invoke(0)
        }

        mBind.tvAccountCenter.setOnClickAudioListener {
            showSelectByPosition(1)
            mOnClick.invoke(1)
        }

        mBind.tvClearCache.setOnClickAudioListener {
            showSelectByPosition(2)
            mOnClick.invoke(2)
        }

        mBind.tvAboutUs.setOnClickAudioListener {
            showSelectByPosition(3)
            mOnClick.invoke(3)
        }

        mBind.tvServiceCenter.setOnClickAudioListener {
            showSelectByPosition(4)
            mOnClick.invoke(4)
        }

    }

    /**
     * Only the latest listener is kept, and calling this with no argument restores the no-op
     * default.
     */
    fun setOnMenuClickListener(onClick: (Int) -> Unit = {}) {
        this.mOnClick = onClick
    }

    /**
     * Sets isSelected on all five items so only the one at position is true; for example, 3
     * selects tvAboutUs and clears the other four. A position outside 0..4 matches no branch and
     * leaves the current selection unchanged. Calling it directly syncs the highlight without
     * firing the listener.
     */
    fun showSelectByPosition(position: Int) {
        when (position) {
            0 -> {
                mBind.tvLearningSettings.isSelected = true
                mBind.tvAccountCenter.isSelected = false
                mBind.tvClearCache.isSelected = false
                mBind.tvAboutUs.isSelected = false
                mBind.tvServiceCenter.isSelected = false

            }
            1 -> {
                mBind.tvLearningSettings.isSelected = false
                mBind.tvAccountCenter.isSelected = true
                mBind.tvClearCache.isSelected = false
                mBind.tvAboutUs.isSelected = false
                mBind.tvServiceCenter.isSelected = false
            }
            2 -> {
                mBind.tvLearningSettings.isSelected = false
                mBind.tvAccountCenter.isSelected = false
                mBind.tvClearCache.isSelected = true
                mBind.tvAboutUs.isSelected = false
                mBind.tvServiceCenter.isSelected = false
            }
            3 -> {
                mBind.tvLearningSettings.isSelected = false
                mBind.tvAccountCenter.isSelected = false
                mBind.tvClearCache.isSelected = false
                mBind.tvAboutUs.isSelected = true
                mBind.tvServiceCenter.isSelected = false
            }
            4 -> {
                mBind.tvLearningSettings.isSelected = false
                mBind.tvAccountCenter.isSelected = false
                mBind.tvClearCache.isSelected = false
                mBind.tvAboutUs.isSelected = false
                mBind.tvServiceCenter.isSelected = true
            }
        }
    }
}
