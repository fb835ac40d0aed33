package com.renvirix.thinkbigworld.ui.fragment

import android.view.View
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.data.bean.HomeItem

/**
 * 加载首页按钮的点击事件
 * @param homeItem HomeItem
 * @param homeFragment HomeFragment
 * @return (View) -> Unit
 */
internal class LoadHomeItemClickListener (
    private val homeItem: HomeItem,
    private val homeFragment: HomeFragment,
) : (View) -> Unit {
    /**
     * Items with loginStatus "1" show the login dialog to signed-out users and stop before any
     * navigation.
     */
    override fun invoke(view: View) {
        if (homeItem.loginStatus == "1" && !isLogin()) {
            if (!isLogin()) {
                homeFragment.showLoginDialog()
                return
            }
        }
        // 按 url 和 id 跳转
        homeFragment.skipByUrl(StringUtil.getNotNullValue(homeItem.url), homeItem.id)
    }
}
