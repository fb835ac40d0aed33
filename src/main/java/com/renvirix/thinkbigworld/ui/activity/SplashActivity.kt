/*
 * Decides the first screen after launch. If the user protocol flag is already stored, it waits one
 * second while resumed and opens WelcomeActivity. Otherwise it shows UserProtocolDialog, and
 * accepting it stores the flag, sends a broadcast and posts AgreementEvent before opening
 * WelcomeActivity. A deep link parsed in onCreate is kept in deepLinkData and passed on as the
 * "deepLinkId" extra. Back presses are ignored throughout.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.api.NetUrl
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.event.AgreementEvent
import com.renvirix.thinkbigworld.app.util.getAppLanguageType
import com.renvirix.thinkbigworld.app.util.getBaseUrl
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.databinding.ActivitySplashBinding
import com.renvirix.thinkbigworld.ui.dialog.UserProtocolDialog
import com.renvirix.thinkbigworld.ui.viewmodel.SplashViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Set once in onCreate and read when WelcomeActivity is started; null when the launch intent
     * carried no matching link.
     */
    private var deepLinkData: DeepLinkData? = null
    private lateinit var mApp: App
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 首先检查是否是任务的根Activity，如果不是则直接退出
        if (!isTaskRoot) {
            // An instance that is not the root of its task closes at once, so the splash flow runs
            // only when it starts a task.
            finish()
            return
        }
        
        // 处理intent中的深链接数据
        deepLinkData = handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        AppConfig.languageType = getAppLanguageType()
        AppConfig.loadingMessage = getString(R.string.request_net)
    }

    override fun initView(savedInstanceState: Bundle?) {
        NetUrl.BASE_URL = getBaseUrl()
        mApp = application as App
        
        // SPUtils.getBoolean without a default gives false for a missing key, so a first launch
        // takes the dialog branch.
        val isOpenUserProtocol = SPUtils.getInstance().getBoolean("key_user_protocol")
        if (isOpenUserProtocol) {
            // launchWhenResumed suspends the block while the activity is paused, so the delay and
            // the navigation happen only while the screen is in front.
            lifecycleScope.launchWhenResumed {
                delay(1000)
                startWelcomeActivity(true)
            }
        } else {
            // The dialog cannot be closed with back, and onBackPressed below is empty, so the
            // dialog's callback is the only way forward.
            showXPopup()
                .dismissOnBackPressed(false)
                .asCustom(UserProtocolDialog(this) {
                    // The flag is written before navigating, so the next launch takes the delayed
                    // path and skips the dialog.
                    SPUtils.getInstance().put("key_user_protocol", true)
                    //告诉其他应用当前用户已同意协议
                    val intent = Intent("com.renvirix.user_agreement")
                    sendBroadcast(intent)
                    LiveEventBus.get(AgreementEvent::class.java).post(AgreementEvent(true))
                    
                    // 跳转到欢迎页面
                    startWelcomeActivity(false)
                })
                .show()
        }
    }

    // showToast：携带深链接时是否提示
    private fun startWelcomeActivity(showToast: Boolean) {
        // Without a deep link the intent carries no extra.
        val intent = Intent(this@SplashActivity, WelcomeActivity::class.java)
        deepLinkData?.let {
            intent.putExtra("deepLinkId", it.id)
            if (showToast) {
                ToastUtils.showShort("接收到H5消息")
            }
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 设置新的intent
        setIntent(intent)
    }

    private fun handleDeepLink(intent: Intent): DeepLinkData? {
        val data: Uri? = intent.data
        if (data != null) {
            val scheme = data.scheme
            val host = data.host
            val id = data.getQueryParameter("id") ?: ""

            if (scheme == "tencent_program" && host == "question_level") {
                return DeepLinkData(id)
            }
        }
        return null
    }

    data class DeepLinkData(val id: String)

    // 禁用返回键
    override fun onBackPressed() {
        // 空实现，不执行任何操作
    }
}
