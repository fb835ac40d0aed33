// Stands in for the divider decoration behind MvvmHelper's RecyclerView.divider { } extension.
package me.hgj.mvvmhelper.util.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** An empty gap of the set width between neighbouring items, along the list's orientation. */
class DefaultDecoration : RecyclerView.ItemDecoration() {
    private var size = 1

    /** Sets the gap to [width], in dp when [dp] is true, else in px. */
    fun setDivider(width: Int, dp: Boolean) {
        size = if (dp) (width * Resources.getSystem().displayMetrics.density + 0.5f).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position < 0 || position >= count - 1) return
        val manager = parent.layoutManager
        if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
            outRect.right = size
        } else {
            outRect.bottom = size
        }
    }
}
