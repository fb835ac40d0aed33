// Stands in for MvvmHelper's SpaceItemDecoration (me.hgj.mvvmhelper.util.decoration.SpaceItemDecoration).
package me.hgj.mvvmhelper.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list: [leftRight] px on both sides of every item and [topBottom] px above
 * every item but the first (the first too when [firstNeedTop]).
 */
class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.top = if (firstNeedTop || parent.getChildAdapterPosition(view) != 0) topBottom else 0
    }
}
