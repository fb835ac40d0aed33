/*
 * Callback that a popup list calls with the position of the selected item.
 */
package com.renvirix.thinkbigworld.ui.view.popup.buble

/**
 * 弹窗列表的选中回调
 */
interface ItemSelectListener {
    fun onSelect(position: Int)
}
