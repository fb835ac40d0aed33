/*
 * Spaces grid items by giving each one left, right and top offsets computed from its adapter
 * position, assuming items fill the columns in order.
 */
package com.renvirix.thinkbigworld.app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表的间距：行间距 rowSpacing，列间距 columnSpacing（像素），首行上方与两侧边缘不留间距
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // 每列分得的左右间距之和相同，各列宽度一致
        outRect.left = column * columnSpacing / spanCount
        // Example with 3 columns and spacing 30: the left/right offsets are 0/20, 10/10 and 20/0,
        // so every inner gap is 30.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        if (position >= spanCount) {
            outRect.top = rowSpacing
        }
    }
}
