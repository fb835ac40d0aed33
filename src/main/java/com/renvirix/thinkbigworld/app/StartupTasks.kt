/*
 * Each start-up step is a Task with a string id matching one entry of the start-up list, and its
 * run does one piece of library setup. The received name is used only by the fallback task, which
 * logs an id it does not recognise. The steps read App.application, so App.onCreate must assign it
 * before they run.
 */
package com.renvirix.thinkbigworld.app

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.effective.android.anchors.Task
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.renvirix.thinkbigworld.app.api.NetHttpClient
import com.renvirix.thinkbigworld.app.base.CustomErrorCallback
import com.renvirix.thinkbigworld.app.base.CustomLoadingCallback
import com.renvirix.thinkbigworld.app.base.CustomNoNetWorkCallback
import com.renvirix.thinkbigworld.app.base.IosLoadingCallback
import com.renvirix.thinkbigworld.app.util.CrashReportUtils
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import rxhttp.RxHttpPlugins

/**
 * 网络：RxHttp 使用默认的 OkHttpClient（请求头、Cookie、日志）
 */
class InitNetWork : Task("1") {
    override fun run(name: String) {
        RxHttpPlugins.init(NetHttpClient.getDefaultOkHttpClient().build())
    }
}

/**
 * 本地存储与页面状态（LoadSir）
 */
class InitComm : Task("2") {
    override fun run(name: String) {
        // MMKV must be initialised before any MMKV instance is obtained.
        MMKV.initialize(App.application)
        LoadSir.beginBuilder()
            .addCallback(CustomErrorCallback())
            .addCallback(CustomLoadingCallback())
            .addCallback(CustomNoNetWorkCallback())
            .addCallback(IosLoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }
}

/**
 * 工具类、崩溃上报与向微信注册本应用
 */
class InitUtils : Task("3") {
    override fun run(name: String) {
        Utils.init(App.application)
        CrashReportUtils.initCrashReport()
        WXUtils.registerApp()
    }
}

/**
 * Toast 居中显示
 */
class InitToast : Task("4") {
    override fun run(name: String) {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
    }
}

/**
 * 腾讯 X5 内核
 */
class InitTbs : Task("5") {
    override fun run(name: String) {
        // The core-init callback is left empty; only whether the X5 core loaded is logged.
        QbSdk.initX5Environment(App.application, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}

            override fun onViewInitFinished(isX5: Boolean) {
                LoggerManager.i("X5内核加载完成：$isX5")
            }
        })
    }
}

/**
 * 未知任务名
 */
class InitDefault : Task("default") {
    override fun run(name: String) {
        LoggerManager.w("未知的启动任务：$name")
    }
}
