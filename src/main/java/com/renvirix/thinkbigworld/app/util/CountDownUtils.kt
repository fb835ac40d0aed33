/*
 * Runs one minute-based countdown at a time and, when it ends, shows a rest-tips dialog over the
 * top activity that back press and outside touches cannot close. start and cancel share the single
 * Disposable field, and start cancels any running countdown first. The duration is saved under
 * key_time so resetTime can start it again at full length.
 */
package com.renvirix.thinkbigworld.app.util

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.renvirix.thinkbigworld.ui.dialog.RestTipsDialog
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 功能 work倒计时工具类
 */
object CountDownUtils {
    /**
     * Set back to null by cancel.
     */
    private var mCountdownSubscribe: Disposable? = null

    //开始计时
    fun start(total: Int) {
        SpUtils.put("key_time", total)
        cancel()
        //计时
        mCountdownSubscribe = Flowable.intervalRange(0L, total * 60L, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.doOnComplete {
                //提示
                val activity = ActivityUtils.getTopActivity() ?: return@doOnComplete
                XPopup.Builder(activity)
                    .isViewMode(!DeviceUtils.isTablet()) //isTablet为平板类型 false为手机类型
                    .hasStatusBar(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        RestTipsDialog(activity)
                    )
                    .show()
            }
            .subscribe()
    }

    fun cancel() {
        mCountdownSubscribe?.apply {
            if (!isDisposed) {
                dispose()
            }
            mCountdownSubscribe = null
        }
    }

    //恢复计时
    fun resetTime() {
        val time = SpUtils.getInt("key_time")
        // A saved value of zero or less skips the restart; otherwise the countdown restarts at the
        // saved full duration, not the remaining time.
        if (time > 0) {
            CountDownUtils.start(time)
        }
    }
}
