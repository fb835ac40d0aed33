package com.renvirix.thinkbigworld.ui.fragment

/**
 * setChallengeClick 使用的空回调
 * @return () -> Unit
 */
internal val setChallengeClickAction: () -> Unit = {
}
