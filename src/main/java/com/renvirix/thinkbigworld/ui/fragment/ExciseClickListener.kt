/*
 * Click handler for a practice item: loginStatus "1" blocks a logged-out user with the login
 * dialog; otherwise the click either runs customSkip, when redirect is true, or calls skipByUrl
 * with the item's url.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.view.View
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.data.bean.HomeItem

/**
 * 练习的点击事件
 * @param homeItem HomeItem
 * @param homeFragment HomeFragment
 * @param redirect Boolean
 * @param customSkip () -> Unit
 * @return Function1<View, Unit>
 */
internal class ExciseClickListener (
    private val homeItem: HomeItem,
    private val homeFragment: HomeFragment,
    private val redirect: Boolean,
    private val customSkip: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any loginStatus other than "1" lets a logged-out user through to the navigation below.
        if (homeItem.loginStatus == "1" && !isLogin()) {
            if (!isLogin()) {
                homeFragment.showLoginDialog()
                return
            }
        }

        // 查看是否需要重定向跳转
        if (redirect) {
            customSkip()
        } else {
            homeFragment.skipByUrl(StringUtil.getNotNullValue(homeItem.url))
        }

    }
}
