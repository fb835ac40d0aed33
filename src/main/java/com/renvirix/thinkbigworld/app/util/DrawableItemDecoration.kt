/*
 * Divider for vertical lists. getItemOffsets opens a gap of height pixels above every item except
 * the first, and onDraw paints the drawable into exactly that gap.
 */
package com.renvirix.thinkbigworld.app.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖直列表的分割线：每两条之间留 height 像素，并在其中画 drawable（拉满列表宽度）
 */
class DrawableItemDecoration(private val height: Int, private val drawable: Drawable) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the first item and views with no adapter position, which are the items that
            // got no offset.
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // Example: a child at top 300 with topMargin 10 and height 2 gets bounds from 288 to
            // 290.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            drawable.setBounds(parent.paddingLeft, bottom - height, parent.width - parent.paddingRight, bottom)
            drawable.draw(c)
        }
    }
}
