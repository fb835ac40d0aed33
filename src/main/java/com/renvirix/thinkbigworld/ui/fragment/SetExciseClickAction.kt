package com.renvirix.thinkbigworld.ui.fragment

/**
 * setExciseClick 使用的空回调
 * @return () -> Unit
 */
internal val setExciseClickAction: () -> Unit = {
}
