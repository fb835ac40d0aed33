package com.renvirix.thinkbigworld.ui.fragment

/**
 * initObserver 中对 String 数据的空观察
 * @return (String) -> Unit
 */
internal val initObserverStringAction: (String) -> Unit = {
}
