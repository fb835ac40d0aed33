/*
 * A debug screen for switching the app's server base URL among four fixed addresses. Each button
 * opens a confirm popup. On confirm it sets NetUrl.BASE_URL, calls logout(), and then saves the
 * same URL under "key_base_url" through SpUtils. logout() closes this screen, so each switch needs
 * the screen to be opened again.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renvirix.thinkbigworld.app.api.NetUrl
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.event.LogoutEvent
import com.renvirix.thinkbigworld.app.util.CountDownUtils
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getBaseUrl
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.databinding.ActivityDebugBinding
import com.renvirix.thinkbigworld.ui.viewmodel.DebugViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class DebugActivity : BaseActivity<DebugViewModel, ActivityDebugBinding>() {


    /**
     * The four click handlers differ only in the URL and the environment name shown in the prompt.
     * The assign, logout and save steps run only when the user confirms.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBind.btnTestEnvironment.setOnClickListener {
            showXPopup()
                .asConfirm("提示", "确认修改为测试坏境吗？修改后需要重新登录") {
                    NetUrl.BASE_URL = "https://test.service.example/test/"
                    logout()
                    // This save runs after logout(), so it comes after the SpUtils.clearAll call
                    // inside logout().
                    SpUtils.putStringOfficial("key_base_url", "https://test.service.example/test/")
                }
                .show()
        }
        mBind.btnProductionEnvironment.setOnClickListener {
            showXPopup()
                    .asConfirm("提示", "确认修改为生产坏境吗？修改后需要重新登录") {
                        NetUrl.BASE_URL = "https://app.service.example/app/"
                        logout()
                        SpUtils.putStringOfficial("key_base_url", "https://app.service.example/app/")
                    }
                    .show()
        }

        mBind.btnInternationalEnvironment.setOnClickListener {
            showXPopup()
                    .asConfirm("提示", "确认修改为国际坏境吗？修改后需要重新登录") {
                        NetUrl.BASE_URL = "https://app.service.example/sapore/"
                        logout()
                        SpUtils.putStringOfficial("key_base_url", "https://app.service.example/sapore/")
                    }
                    .show()
        }

        mBind.btnTestLocal.setOnClickListener {
            showXPopup()
                    .asConfirm("提示", "确认修改为本地坏境吗？修改后需要重新登录") {
                        NetUrl.BASE_URL = "http://192.168.108.43:8015/service/"
                        logout()
                        SpUtils.putStringOfficial("key_base_url", "http://192.168.108.43:8015/service/")
                    }
                    .show()
        }
    }


    /**
     * Resets session state in this order: cleared storage, cancelled countdown, then a getBaseUrl
     * call. It then broadcasts the logout and closes this activity.
     */
    private fun logout() {
        SpUtils.clearAll()
        CountDownUtils.cancel()
        getBaseUrl()

        // Sending the event through LiveEventBus lets any observer of LogoutEvent respond without
        // this activity referencing it.
        LiveEventBus.get(LogoutEvent::class.java)
            .post(LogoutEvent())

        finish()
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DebugActivity::class.java))
        }
    }
}
