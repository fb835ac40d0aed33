package com.renvirix.thinkbigworld.ui.fragment

/**
 * 活动提醒的回调，type 为 0 时更新通知状态，然后显示活动提醒
 * @param noticeEntity
 * @param homeFragment HomeFragment
 * @return () -> Unit
 */
internal class ActivityAlertDismissAction(
    private val noticeEntity: NoticeEntity,
    private val homeFragment: HomeFragment
): () -> Unit {
    override fun invoke() {
        // Only type 0 notices update the notice status; the activity alert is shown for every type
        // afterwards.
        if (noticeEntity.type == 0) {
            homeFragment.mViewModel.updateNoticeStatus()
        }
        homeFragment.showActivityAlert()
    }
}
