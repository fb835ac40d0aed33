/*
 * Shows the service center screen, where tapping the service center text opens a fixed support web
 * page in WebActivity.
 */
package com.renvirix.thinkbigworld.ui.fragment

import android.os.Bundle
import com.renvirix.thinkbigworld.app.base.BaseFragment
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.databinding.FragmentServiceCenterBinding
import com.renvirix.thinkbigworld.ui.viewmodel.ServiceCenterViewModel
import com.renvirix.thinkbigworld.ui.web.WebActivity

class ServiceCenterFragment : BaseFragment<ServiceCenterViewModel, FragmentServiceCenterBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvServiceCenter.setOnClickAudioListener {
            // requireContext() throws if the fragment is detached, and clicks reach this listener
            // through its view while it is attached.
            WebActivity.start(
                requireContext(),
                "https://support.qq.com/product/418203"
            )
        }
    }
}
