package com.renvirix.thinkbigworld.ui.fragment

import android.view.View

/**
 * loadSpineByNetNew 使用的空点击回调
 * @return (View) -> Unit
 */
internal val loadSpineClickAction: (View) -> Unit = {
}
