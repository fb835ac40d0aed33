/*
 * Re-requests button info, activity info when needed, and the home UI.
 */
package com.renvirix.thinkbigworld.ui.fragment

/**
 * 空布局重新加载
 * @receiver HomeFragment
 */
internal fun HomeFragment.reloadHome() {
    mViewModel.getButtonInfo()
    if (needShowAlert) {
        mViewModel.getActivityInfo()
        firstGetActivityApi = false
    }
    mViewModel.getHomeUI()
}
