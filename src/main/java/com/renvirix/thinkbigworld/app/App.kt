/*
 * Sets up the application at launch: stores the instance for global access, optionally points the
 * server addresses at a root given by a system property, runs the start-up tasks in list order,
 * then preloads the button sound.
 */
package com.renvirix.thinkbigworld.app

import android.app.Application
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.api.NetUrl
import com.renvirix.thinkbigworld.app.util.SoundPoolHelper
import com.renvirix.thinkbigworld.app.util.baseUrl
import me.hgj.mvvmhelper.base.appContext

class App : Application() {

    companion object {
        lateinit var application: App

        /**
         * 启动任务的名称，按顺序执行，见 TaskCreator
         */
        private val STARTUP_TASKS = listOf("1", "2", "3", "4", "5")
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before the task loop because the start-up tasks read App.application.
        application = this
        appContext = this
        // 系统属性 thinkbigworld.server 给出服务器根地址时，接口域名(见 baseUrl)与分享域名都指向它
        System.getProperty("thinkbigworld.server")?.let {
            NetUrl.BASE_URL = baseUrl
            NetUrl.SHARE_S0_URL = it
        }
        // Each name is both the key passed to createTask and the argument its run receives.
        for (name in STARTUP_TASKS) {
            TaskCreator.createTask(name).run(name)
        }
        // playButtonMusic() 播放的按钮音效
        SoundPoolHelper.getInstance().load(this, SoundPoolHelper.BUTTON_MUSIC, R.raw.button_music)
    }
}
