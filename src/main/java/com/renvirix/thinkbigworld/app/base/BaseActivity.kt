/*
 * Base activity over BaseVBActivity that applies the stored app language to the context, sets up
 * ImmersionBar before creation, and in initView goes fullscreen and builds overlays inside the
 * layout's baseContentView FrameLayout. That FrameLayout must exist, because initView looks it up
 * and adds to it. Subclasses choose the overlays through the showBackIcon and needAddLoadingView
 * hooks. A token-expired request error clears stored data and restarts at login. On resume,
 * MediaPlayerUtils playback starts again in every activity except WebActivity.
 */
package com.renvirix.thinkbigworld.app.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.NetConstant
import com.renvirix.thinkbigworld.app.ext.loadImageSkipDiskCache
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.MediaPlayerUtils
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.widget.LoadingView
import com.renvirix.thinkbigworld.databinding.LayoutCommonBackBinding
import com.renvirix.thinkbigworld.ui.activity.LoginActivity
import com.renvirix.thinkbigworld.ui.web.WebActivity
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * Activity基类
 */
abstract class BaseActivity<VM: BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {
    /**
     * Set only in initView, so resetBackIcon calls made before then do nothing.
     */
    private var mIvBackIcon: ImageView? = null
    /**
     * Stays null unless needAddLoadingView returns true, and then showLoadingView, hideLoadingView
     * and setLoadViewScanType do nothing.
     */
    private var mLoadingView: LoadingView? = null

    /**
     * Wraps the incoming context with LanguageUtils, so resources resolve in the locale it applies
     * instead of the system one.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the bar setup is already in place when the base class
        // starts creating the screen.
        ImmersionBar.with(this).init()
        super.onCreate(savedInstanceState)
    }
    /**
     * While true, initView hides the system bars and lets content extend into the display cutout.
     */
    private var mAllowExtension = true

    /**
     * 隐藏状态栏和导航栏
     */
    protected fun hideSystemUI() {
        // API 30 and up use WindowInsetsController, and older versions fall back to the deprecated
        // visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                it.hide(
                    WindowInsets.Type.statusBars() or
                            WindowInsets.Type.navigationBars()
                )
                // A swipe brings the bars back for a moment, and they then hide again without the
                // layout moving.
                it.systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.apply {
                // Sticky immersive mode together with the LAYOUT_* flags lays content out behind
                // the bars, so showing them briefly does not resize the view.
                @Suppress("DEPRECATION")
                systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only this code leads to logout; every other error gets just the base class handling.
        if (loadStatus.errorCode == NetConstant.TOKEN_EXPIRED) {
            //错误码20006：清除本地数据并重新登录
            SpUtils.clearAll()
            LoginActivity.start(this)
            // LoginActivity is not created yet, so finishing every listed activity leaves it open.
            ActivityUtils.finishAllActivities()
        }
    }

    /**
     * 允许小屏手机延伸到刘海区显示
     */
    protected fun allowDisplayToNotch() {
        // Cutout modes exist only from API 28, so older devices keep the default behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * Order matters: the back icon is added before the loading view, and a FrameLayout draws later
     * children on top, so the loading overlay covers the back icon.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (mAllowExtension) {
            hideSystemUI()
            allowDisplayToNotch()
        }
        // Passing the parent with attachToRoot false keeps the XML layout params as FrameLayout
        // params, and the view is added by hand below.
        val backBinding =
            LayoutCommonBackBinding.inflate(LayoutInflater.from(this), findViewById<ViewGroup>(R.id.baseContentView), false)
        mIvBackIcon = backBinding.ivBack
        backBinding.ivBack.setOnClickAudioListener {
            onBackPressed()
        }
        // The showBackIcon hook picks VISIBLE or GONE, and the listener is still attached when the
        // icon is hidden.
        setViewVisible(showBackIcon(), backBinding.ivBack)
        findViewById<FrameLayout>(R.id.baseContentView).addView(backBinding.root)
        if (needAddLoadingView()) {
            val loadingSvg = LayoutInflater.from(this)
                .inflate(R.layout.layout_svg_loading_view, null) as LoadingView
            mLoadingView = loadingSvg
            findViewById<FrameLayout>(R.id.baseContentView).addView(loadingSvg)
            setLoadViewSvg(loadingSvg)
        }
    }

    override fun onResume() {
        super.onResume()
        // The type check also excludes subclasses of WebActivity.
        if (this !is WebActivity) {
            MediaPlayerUtils.start()
        }
    }

    /**
     * Null views are ignored. runOnUiThread lets background threads call this, and on the UI
     * thread it runs at once.
     */
    fun setViewVisible(show: Boolean, view: View?) {
        view ?: return
        runOnUiThread {
            if (show) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    fun setViewsAllVisible(show: Boolean, vararg views: View) {
        for (itemView in views) {
            setViewVisible(show, itemView)
        }
    }

    fun isLandSpace(): Boolean {
        // Compares only the requested orientation, so sensor or reverse landscape, and a device
        // turned without a request, all give false.
        return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     *  重置返回图标
     */
    protected open fun resetBackIcon(res: Int) {
        mIvBackIcon?.setImageResource(res)
    }

    /**
     *  重置返回图标
     */
    protected fun resetBackIcon(url: String?) {
        // Skips loading into an activity that is finishing or destroyed.
        if (!isDestroy(this)) {
            mIvBackIcon?.loadImageSkipDiskCache(this, url, R.mipmap.ic_back_yellow)
        }
    }

    protected fun setLoadViewSvg(loadSvg: LoadingView?) {
        // Uses the cached loadingSvga URL when a config exists and it is non-empty. A null cache
        // or empty string falls back to the bundled loading1.svga asset.
        val cache = getSvgConfigCache()
        if (cache != null && !TextUtils.isEmpty(cache.loadingSvga)) {
            loadSvg?.setSvgUrl(cache.loadingSvga!!)
        } else {
            loadSvg?.setSvgName("loading1.svga")
        }
    }

    /**
     *  加载中
     */
    protected open fun showLoadingView() {
        // The source is set again on each show, so a config cached after initView is used the next
        // time.
        showSuccessUi()
        mLoadingView?.visibility = View.VISIBLE
        setLoadViewSvg(mLoadingView)
    }

    /**
     *  停止加载
     */
    protected fun hideLoadingView() {
        mLoadingView?.stopAnimationViewGone(true)
    }

    /**
     * 修改Svg容器图片比例
     */
    protected fun setLoadViewScanType(scanType: ScaleType = ScaleType.FIT_CENTER) {
        mLoadingView?.setScanType(scanType)
    }

    /**
     * 判断Activity是否销毁
     */
    open fun isDestroy(mActivity: Activity?): Boolean {
        // A null activity counts as destroyed, as does one that is only finishing.
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }

    /**
     * 是否添加全局加载view
     */
    protected open fun needAddLoadingView(): Boolean {
        // Defaults to false, so subclasses must opt in before mLoadingView exists.
        return false
    }

    /**
     * 显示返回图标
     */
    protected open fun showBackIcon(): Boolean {
        return true
    }
}
