/*
 * A GridLayoutManager whose smooth scrolls use the shared scroller. The speed is passed as a
 * lambda that reads mMillisecondsPerInch when the scroller asks for it.
 */
package com.renvirix.thinkbigworld.widget.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 可调节平滑滚动速度的GridLayoutManager：setMillisecondsPerInch 越小滚动越快
 */
class AdjustGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * 25 ms per inch by default; a smaller value scrolls faster.
     */
    private var mMillisecondsPerInch = 25f

    fun setMillisecondsPerInch(millisecondsPerInch: Float) {
        mMillisecondsPerInch = millisecondsPerInch
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // state is not used; the scroller only needs the target position.
        startSmoothScroll(adjustSmoothScroller(recyclerView.context, position) { mMillisecondsPerInch })
    }
}
