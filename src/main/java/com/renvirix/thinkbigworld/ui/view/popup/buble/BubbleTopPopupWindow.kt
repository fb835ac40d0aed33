/*
 * Shows a focusable popup that closes on an outside touch and lists Area entries in a RecyclerView
 * through PhoneAreaAdapter. A tap marks only that entry as selected in the shared list and redraws
 * the rows. It then passes the position to the listener set through setItemSelectLister, if there
 * is one. setBubbleOffset moves the bubble layout's look position and can be called at any time
 * after construction.
 */
package com.renvirix.thinkbigworld.ui.view.popup.buble

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.SizeUtil
import com.renvirix.thinkbigworld.databinding.ArrowBorderPopupLayoutBinding

class BubbleTopPopupWindow(val context: Context, val list: List<Area>) : PopupWindow(context) {

    private lateinit var mBind: ArrowBorderPopupLayoutBinding
    private lateinit var phoneAreaAdapter: PhoneAreaAdapter
    private var itemSelectListener: ItemSelectListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.arrow_border_popup_layout, null)
        contentView = view
        mBind = ArrowBorderPopupLayoutBinding.bind(view)

        width = SizeUtil.dp2px(120f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.PopupWindowStyle
        // PopupWindow relies on a non-null background drawable for outside-touch dismissal on some
        // platform versions, so an empty one is set here.
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        mBind.popCommonRv.layoutManager = LinearLayoutManager(context)
        phoneAreaAdapter = PhoneAreaAdapter()
        mBind.popCommonRv.adapter = phoneAreaAdapter
        phoneAreaAdapter.setList(list)
        phoneAreaAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until list.size) {
                list[i].select = position == i
            }
            // A full refresh covers both rows that changed: the old selection and the new one.
            phoneAreaAdapter.notifyDataSetChanged()
            // With no listener registered, a tap only updates the highlight.
            itemSelectListener?.let {
                it.onSelect(position)
            }
        }
    }

    fun setItemSelectLister(itemSelectListener: ItemSelectListener) {
        this.itemSelectListener = itemSelectListener
    }

    /**
     * Expects an offset in dp, not pixels; it is converted with SizeUtil.dp2px before it reaches
     * bubbleLayout.
     */
    fun setBubbleOffset(lookUpOffset: Float) {
        mBind.bubbleLayout.setLookPosition(SizeUtil.dp2px(lookUpOffset))
    }
}
