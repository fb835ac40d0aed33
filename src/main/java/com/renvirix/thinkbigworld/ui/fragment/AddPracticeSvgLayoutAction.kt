package com.renvirix.thinkbigworld.ui.fragment

/**
 * addPracticeSvgLayout 使用的空回调
 * @return () -> Unit
 */
internal val addPracticeSvgLayoutAction: () -> Unit = {
}
