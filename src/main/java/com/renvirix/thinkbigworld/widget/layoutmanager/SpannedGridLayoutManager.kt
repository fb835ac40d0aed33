/*
 * A LayoutManager that packs items of different span sizes into a grid of rows square cells across
 * the width. computeCells gives each position a pixel rectangle by first fit. onLayoutChildren
 * then measures every item and places it at its rectangle, shifted up by mScrollOffset.
 * scrollVerticallyBy keeps that offset within the content height and moves the attached children
 * by the same amount. Every item is attached and laid out on each layout pass.
 */
package com.renvirix.thinkbigworld.widget.layoutmanager

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 大小卡片混排的网格：横向分 rows 个正方形格子，每个条目按 SpanSize 占若干格，
 * 依次放进从上到下、从左到右第一个能放下的空位
 */
class SpannedGridLayoutManager(
    private val orientation: Orientation,
    private val rows: Int
) : RecyclerView.LayoutManager() {

    /**
     * VERTICAL is the only value; it turns on vertical scrolling.
     */
    enum class Orientation { VERTICAL }

    /**
     * 按位置给出条目占的格数，未设置时每个条目占一格
     */
    class SpanSizeLookup(private val lookupFunction: ((Int) -> SpanSize)? = null) {
        fun getSpanSize(position: Int): SpanSize = lookupFunction?.invoke(position) ?: SpanSize(1, 1)
    }

    /**
     * When this is null, every item takes one cell.
     */
    var spanSizeLookup: SpanSizeLookup? = null

    /** 条目顺序与占格不变时，复用上次算好的位置 */
    var itemOrderIsStable = false

    private var mCellRects = listOf<Rect>()
    private var mCellSize = 0
    private var mContentHeight = 0
    private var mScrollOffset = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // All views are scrapped first and added again below.
        detachAndScrapAttachedViews(recycler)
        // Example: width 1000 with 20 px padding on each side and rows 4 gives a cellSize of 240.
        val cellSize = (width - paddingLeft - paddingRight) / rows
        // With no items or no usable width, nothing is laid out and the scroll offset is kept.
        if (state.itemCount == 0 || cellSize <= 0) return
        // Cells are recomputed on every layout unless itemOrderIsStable is set. Even then, a
        // change of cell size or item count forces a recompute.
        if (!itemOrderIsStable || cellSize != mCellSize || mCellRects.size != state.itemCount) {
            mCellSize = cellSize
            computeCells(state.itemCount)
        }
        mContentHeight = (mCellRects.maxOf { it.bottom }) + paddingTop + paddingBottom
        // The clamp keeps the offset in range after the content shrinks: content 900 tall in a 600
        // view allows 0..300.
        mScrollOffset = mScrollOffset.coerceIn(0, maxOf(0, mContentHeight - height))
        val insets = Rect()
        mCellRects.forEachIndexed { position, cell ->
            val view = recycler.getViewForPosition(position)
            addView(view)
            calculateItemDecorationsForChild(view, insets)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            // The child gets the cell minus its decoration insets and margins, never less than 0.
            val w = cell.width() - insets.left - insets.right - lp.leftMargin - lp.rightMargin
            val h = cell.height() - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin
            view.measure(
                View.MeasureSpec.makeMeasureSpec(maxOf(w, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxOf(h, 0), View.MeasureSpec.EXACTLY)
            )
            val left = paddingLeft + cell.left
            // Cell coordinates exclude the padding, so the padding is added here and the scroll
            // offset subtracted.
            val top = paddingTop + cell.top - mScrollOffset
            layoutDecoratedWithMargins(view, left, top, left + cell.width(), top + cell.height())
        }
    }

    /**
     * 逐个条目找第一个能放下 宽×高 格子的空位，记下它的像素区域（不含内边距）
     */
    private fun computeCells(itemCount: Int) {
        // taken grows one row at a time, and any row past its end counts as free.
        val taken = mutableListOf<BooleanArray>()
        fun isFree(row: Int, col: Int, size: SpanSize): Boolean {
            for (r in row until row + size.height) for (c in col until col + size.width) {
                // c always stays below rows, because widths are clamped and the search never tries
                // a column where col + width exceeds rows.
                if (r < taken.size && taken[r][c]) return false
            }
            return true
        }
        mCellRects = (0 until itemCount).map { position ->
            val span = spanSizeLookup?.getSpanSize(position) ?: SpanSize(1, 1)
            // The width is clamped to 1..rows and the height to at least 1, so an oversized item
            // still fits and the search always ends.
            val size = SpanSize(span.width.coerceIn(1, rows), span.height.coerceAtLeast(1))
            var row = 0
            var col = 0
            // The search starts at row 0 for every item, so a small item can fill a gap left by an
            // earlier large one. With rows 3, a 2×2 item goes to (0,0), the next 1×1 to column 2
            // of row 0, and the one after that to column 2 of row 1.
            while (!isFree(row, col, size)) {
                if (++col + size.width > rows) {
                    col = 0
                    row++
                }
            }
            while (taken.size < row + size.height) taken.add(BooleanArray(rows))
            for (r in row until row + size.height) for (c in col until col + size.width) taken[r][c] = true
            Rect(col * mCellSize, row * mCellSize, (col + size.width) * mCellSize, (row + size.height) * mCellSize)
        }
    }

    override fun canScrollVertically() = orientation == Orientation.VERTICAL

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // consumed is dy clamped so the offset stays between 0 and content height minus view
        // height. Example: offset 280, maximum 300 and dy 50 give 20.
        val consumed = (mScrollOffset + dy).coerceIn(0, maxOf(0, mContentHeight - height)) - mScrollOffset
        mScrollOffset += consumed
        // Children move opposite to the scroll by exactly the amount consumed.
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
