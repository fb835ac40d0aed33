package com.renvirix.thinkbigworld.ui.fragment

/**
 * 更新活动提醒
 * @param homeFragment HomeFragment
 * @return () -> Unit
 */
internal class UpdateActivityStatusAction (
    private val homeFragment: HomeFragment
): () -> Unit {
    /**
     * Only asks the view model to update activity status; any UI change follows from it.
     */
    override fun invoke() {
        homeFragment.mViewModel.updateActivityStatus()
    }
}
