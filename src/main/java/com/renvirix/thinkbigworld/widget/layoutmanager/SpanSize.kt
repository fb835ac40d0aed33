package com.renvirix.thinkbigworld.widget.layoutmanager

/**
 * 一个条目在SpannedGridLayoutManager中占的格数：宽 width 列，高 height 行
 */
data class SpanSize(val width: Int, val height: Int)
