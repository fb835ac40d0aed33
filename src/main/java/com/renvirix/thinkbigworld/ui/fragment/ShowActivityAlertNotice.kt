/*
 * Shows a popup for a notice on the home fragment. A notice with null commonData opens an
 * AppActivityDialog built from its jumpUrl, depict, type and url, along with actions that receive
 * the fragment and the notice. Otherwise the notice is routed by alertType, and only type 1
 * holding TaskDaily data opens the daily task dialog.
 */
package com.renvirix.thinkbigworld.ui.fragment

import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.TaskDaily
import com.renvirix.thinkbigworld.ui.dialog.AppActivityDialog
import com.renvirix.thinkbigworld.ui.dialog.TaskDailyDialog

/**
 * @Description 活动提醒弹窗
 */
internal fun showActivityAlertNotice(
    noticeEntity: NoticeEntity,
    fragment: HomeFragment
) {
    noticeEntity.run {
        if (commonData == null)
            fragment.showXPopup().asCustom(
                AppActivityDialog(
                    fragment.requireContext(),
                    jumpUrl,
                    depict,
                    type,
                    url,
                    UpdateActivityStatusAction(fragment),
                    ActivityAlertDismissAction(noticeEntity = this, homeFragment = fragment)
                )
            ).show()
        else
            when (alertType) { // 1任务类型
                // Any other alertType, or commonData that is not a TaskDaily, shows nothing.
                1 -> commonData?.takeIf { it is TaskDaily }?.also {
                    // 每日任务弹窗
                    fragment.showXPopup().asCustom(
                        TaskDailyDialog(
                            fragment.requireContext(),
                            it as TaskDaily,
                            fragment.mViewModel
                        )
                    ).show()
                }
            }
    }
}
