/*
 * Landing screen after the splash. It asks the view model for an app update, pulses the start
 * button with an endless scale animation, and plays a welcome SVGA animation from cached remote
 * config or from bundled files. Tapping start routes to HomeActivity or LoginActivity and
 * finishes. The update result comes back through appUpdateLiveData in initObserver, which shows
 * UpdateAppDialogNew only for a newer version. The animator is kept in a field so that onDestroy
 * can cancel it.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.OvershootInterpolator
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.MediaPlayerUtils
import com.renvirix.thinkbigworld.app.util.compareVersion
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.databinding.ActivityWelcomeBinding
import com.renvirix.thinkbigworld.ui.dialog.UpdateAppDialogNew
import com.renvirix.thinkbigworld.ui.viewmodel.HomeViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class WelcomeActivity : BaseActivity<HomeViewModel, ActivityWelcomeBinding>() {

    private var mValueAnimator: ValueAnimator? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only triggers the request; the response is handled by the observer set in initObserver.
        mViewModel.appUpdate()
        MediaPlayerUtils.initMediaPlayer(this)
        mBind.ivStart.setOnClickAudioListener {
            // A user id above zero counts as logged in (named in full: inside an activity, Context.getUserId() of the
            // Android SDK would be called instead).
            if (com.renvirix.thinkbigworld.app.util.getUserId() > 0) HomeActivity.start(this) else LoginActivity.start(this)
            finish()
        }
        // The button scales from 0.8 up to 1.0 over one second and back, forever.
        // OvershootInterpolator lets the value pass 1.0 briefly before it settles.
        mValueAnimator = ValueAnimator.ofFloat(0.8f, 1.0f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 1000
            repeatMode = ObjectAnimator.REVERSE
            interpolator = OvershootInterpolator()
            addUpdateListener {
                // animatedValue is a Float because the animator was built with ofFloat.
                mBind.ivStart.scaleX = it.animatedValue as Float
                mBind.ivStart.scaleY = it.animatedValue as Float
            }
            start()
        }
        val svgConfig = getSvgConfigCache()

        // The cache is used only when its loadingSvga field is non-empty. The call then passes
        // guideSvga and guideOneSvga, with repeatCount 1 and svg2RepeatCount Int.MAX_VALUE.
        if (svgConfig != null && !TextUtils.isEmpty(svgConfig.loadingSvga)) {
            LogUtils.e("策略：取自缓存")
            mBind.svg1.loadSvgByUrl(svgConfig.guideSvga, svgConfig.guideOneSvga, repeatCount = 1, svg2RepeatCount = Int.MAX_VALUE)
        } else {
            LogUtils.e("策略：取自本地")
            // Bundled fallback: after welcome_1.svga plays once, svg1 is hidden and svg2 is shown
            // playing welcome_2.svga.
            mBind.svg1.setSvgName("welcome_1.svga", repeatCount = 1, onFinished1 = {
                mBind.svg1.gone()
                mBind.svg2.visible()
                mBind.svg2.setSvgName("welcome_2.svga")
            })
        }

    }

    override fun initObserver() {
        mViewModel.appUpdateLiveData.observe(this) { response ->
            val newVersion = response.version
            val currentVersion = AppUtils.getAppVersionName()
            // Versions are compared part by part as numbers, so "1.10" sorts above "1.9".
            if (compareVersion(newVersion, currentVersion) > 0) {
                //有更新
                val dialog = UpdateAppDialogNew(response)
                if (dialog.isAdded) {
                    supportFragmentManager.beginTransaction().show(dialog).commit()
                } else {
                    supportFragmentManager.beginTransaction().remove(dialog).commit()
                    supportFragmentManager.beginTransaction()
                        .add(UpdateAppDialogNew(response), "").commit()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the infinite repeat, so the update listener stops writing to the
        // binding once the activity is gone. Clearing the field drops the reference.
        if (mValueAnimator != null) {
            mValueAnimator?.cancel()
            mValueAnimator = null
        }
    }
}
