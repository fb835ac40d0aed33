/*
 * Click handler for a static home image: items with loginStatus "1" need a login, ids 32 and 33
 * start their own exercise activities after a separate login check, and every other id is passed
 * to handleIntentByJumpType.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.view.View
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.data.bean.HomeItem
import com.renvirix.thinkbigworld.ui.activity.ExciseComputeActivity
import com.renvirix.thinkbigworld.ui.activity.ExercisesTargetedActivity

/**
 * 点击 静态图片
 * @param homeItem
 * @param homeFragment
 * @return Function1<View, Unit>
 */
internal class StaticImageClickListener(
    private val homeItem: HomeItem,
    private val homeFragment: HomeFragment
): (View) -> Unit {
    override fun invoke(view: View) {
        if (homeItem.loginStatus == "1" && !isLogin()) {
            if (!isLogin()) {
                homeFragment.showLoginDialog()
                return
            }
        }
        // These id branches check login on their own, so ids 32 and 33 need a login even when
        // loginStatus is not "1"; for example, id 33 with loginStatus "0" and no login shows the
        // dialog.
        when (homeItem.id) {
            32 -> {
                if (!isLogin()) {
                    homeFragment.showLoginDialog()
                    return
                }
                ExercisesTargetedActivity.start(homeFragment.mActivity)
            }

            33 -> {
                if (!isLogin()) {
                    homeFragment.showLoginDialog()
                    return
                }
                ExciseComputeActivity.start(homeFragment.mActivity)
            }

            else -> {
                homeFragment.handleIntentByJumpType(homeItem)
            }
        }

    }
}
