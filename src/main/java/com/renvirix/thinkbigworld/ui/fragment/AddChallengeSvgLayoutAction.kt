package com.renvirix.thinkbigworld.ui.fragment

/**
 * addChallengeSvgLayout 使用的空回调
 * @return () -> Unit
 */
internal val addChallengeSvgLayoutAction: () -> Unit = {
}
