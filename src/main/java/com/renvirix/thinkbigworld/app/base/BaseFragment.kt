/*
 * Fragment base over BaseVbFragment that adds one rule to request errors: after the base handling,
 * a token-expired code clears SpUtils storage, opens LoginActivity and finishes all activities.
 * requireContext throws if the fragment is already detached when such an error arrives.
 */
package com.renvirix.thinkbigworld.app.base

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.renvirix.thinkbigworld.app.NetConstant
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.ui.activity.LoginActivity
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity

abstract class BaseFragment<VM: BaseViewModel, VB : ViewBinding> : BaseVbFragment<VM, VB>() {
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        if (loadStatus.errorCode == NetConstant.TOKEN_EXPIRED) {
            //错误码20006：清除本地数据并重新登录
            SpUtils.clearAll()
            LoginActivity.start(requireContext())
            // LoginActivity is not created yet, so finishing every listed activity leaves it open.
            ActivityUtils.finishAllActivities()
        }
    }
}
