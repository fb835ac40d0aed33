/*
 * Shows a web page in an X5 WebView and connects it to the app's native screens. Intent extras
 * built by start() choose the URL, orientation, a challenge guide or loading animation, and the
 * back icon; onCreate and initView read them before the page loads. Calls from the page's
 * JavaScript arrive through a bridge object and open activities, dialogs, permission requests or
 * animations. View model LiveData and event bus events drive the end-of-exercise dialogs, coin
 * revival and result saving. A file chooser request keeps its callback in mUploadMessage until
 * onActivityResult answers it.
 */
package com.renvirix.thinkbigworld.ui.web

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.event.RefreshH5Event
import com.renvirix.thinkbigworld.app.event.RefreshListEvent
import com.renvirix.thinkbigworld.app.event.ShowPopupEvent
import com.renvirix.thinkbigworld.app.util.FeedbackUtils
import com.renvirix.thinkbigworld.app.util.LoggerManager
import com.renvirix.thinkbigworld.app.util.MediaPlayerUtils
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.getBaseUrl
import com.renvirix.thinkbigworld.app.util.getSvgConfigCache
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.app.util.quickCallJs
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.app.util.showToastDebug
import com.renvirix.thinkbigworld.app.util.showXPopup
import com.renvirix.thinkbigworld.data.bean.H5ExciseBean
import com.renvirix.thinkbigworld.data.bean.HandChallengeBean
import com.renvirix.thinkbigworld.data.response.C3UrlResponse
import com.renvirix.thinkbigworld.ui.activity.ExercisesResultActivity
import com.renvirix.thinkbigworld.ui.activity.LimitTreasureActivity
import com.renvirix.thinkbigworld.ui.activity.ShareDailyExciseActivityNew
import com.renvirix.thinkbigworld.ui.activity.SharePreSchoolSignActivity
import com.renvirix.thinkbigworld.ui.dialog.ExciseTimesUpChallengeDialog
import com.renvirix.thinkbigworld.ui.dialog.ExciseTimesUpDialog
import com.renvirix.thinkbigworld.ui.dialog.QuitDialog
import com.renvirix.thinkbigworld.ui.dialog.ShareDialog
import com.renvirix.thinkbigworld.ui.viewmodel.WebViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.renvirix.thinkbigworld.databinding.ActivityWebBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toJsonStr
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible

class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {

    /**
     * Set in onCreate to true only when a non-zero challenge id was passed; onResume uses it to
     * start or pause the background music.
     */
    private var isBGMOpen: Boolean = false

    /**
     * Kept so the coinsConsumeData observer can dismiss this dialog after a successful coin
     * payment.
     */
    private var mChallengeDialog: ExciseTimesUpChallengeDialog? = null

    /**
     * Holds the exercise data from a type 1 popup event while user info is fetched; the userInfo
     * observer then shows the challenge dialog with it.
     */
    private var mH5ExciseBean: H5ExciseBean? = null

    /**
     * Pending file chooser callback, at most one at a time; onShowFileChooser replaces it and
     * onActivityResult answers and clears it.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Final page URL after any query parameters are added; copied into each popup's H5ExciseBean
     * as webUrl.
     */
    private var mUrl: String? = ""

    companion object {
        const val KEY_URL = "key_url"
        const val KEY_TITLE = "key_title"
        const val KEY_SVG_URL = "key_svg_url"
        const val KEY_CHALLENGE_ID = "key_challengeId"
        const val KEY_LANDSCAPE = "key_landscape"
        const val KEY_LOADING = "key_loading"
        const val KEY_SHOW_BACK_ICON = "KEY_SHOW_BACK_ICON"
        const val KEY_CHALLENGE_DETAIL = "KEY_CHALLENGE_DETAIL"
        const val FILE_CHOOSER_RESULT_CODE = 100

        /**
         * Packs every option into extras, with the bean stored as JSON. With only context and url,
         * the page opens in landscape with the loading animation and back icon, and no challenge
         * guide, because a challengeId of 0 means no challenge.
         */
        @JvmStatic
        fun start(
            context: Context,
            url: String,
            challengeTitle: String? = "",
            svgUrl: String? = "",
            challengeId: Int = 0,
            isLandscape: Boolean = true,
            isLoading: Boolean = true,
            isShowBackIcon: Boolean = true,
            bean: HandChallengeBean? = null
        ) {
            context.startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra(KEY_URL, url)
                putExtra(KEY_CHALLENGE_DETAIL, bean.toJsonStr())
                putExtra(KEY_TITLE, challengeTitle)
                putExtra(KEY_SVG_URL, svgUrl)
                putExtra(KEY_CHALLENGE_ID, challengeId)
                putExtra(KEY_LANDSCAPE, isLandscape)
                putExtra(KEY_LOADING, isLoading)
                putExtra(KEY_SHOW_BACK_ICON, isShowBackIcon)
            })
        }
    }

    private var mShowBackIcon = true

    /**
     * The extras are read before super.onCreate so that mShowBackIcon and isBGMOpen are already
     * set if the base class asks for them while it is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val challengeId = intent.getIntExtra(KEY_CHALLENGE_ID, 0)
        mShowBackIcon = intent.getBooleanExtra(KEY_SHOW_BACK_ICON, true)
        isBGMOpen = challengeId != 0
        super.onCreate(savedInstanceState)
    }

    /**
     * The views are prepared first, then the web view is configured and its page load starts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initView()
        initWebView()
    }

    private fun initView() {
        // Landscape is the default; only an explicit false forces portrait, otherwise the declared
        // orientation stays.
        val landscape = intent.getBooleanExtra(KEY_LANDSCAPE, true)
        if (landscape.not())
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //activity显示模式为portrait
        val challengeId = intent.getIntExtra(KEY_CHALLENGE_ID, 0)
        // Only one branch runs. A non-zero challenge id shows the guide view; otherwise the
        // loading animation appears only when both loading and landscape are true. For example, a
        // portrait page with loading true still hides the loading view.
        when {
            challengeId != 0 -> {
                val title = intent.getStringExtra(KEY_TITLE)
                val url = intent.getStringExtra(KEY_SVG_URL)
                val json = intent.getStringExtra(KEY_CHALLENGE_DETAIL)
                mBind.guideView.apply {
                    visible()
                    // A caller that passes a non-zero challenge id must also pass a title and SVG
                    // URL, because the !! operators throw on null.
                    setName(title!!)
                    decodeFromURL(url!!)
                    setValue(challengeId)
                    // The bean styling is applied only when the JSON extra is present and parses
                    // to a HandChallengeBean.
                    json?.let {
                        val bean = GsonUtils.fromJson(it, HandChallengeBean::class.java)
                        bean?.let { b ->
                            resetBackIcon(R.mipmap.ic_back_yellow)
                            setGuideBackground(b.previewBgUrl)
                            loadUi(
                                b.previewBorderUrl,
                                b.previewTitleBorderUrl,
                                b.staminaLogoUrl
                            )
                        }
                    }
                    // The start button asks the view model to judge the challenge. The reply
                    // reaches the mChallengeJudgeLiveData observer, which starts the page and
                    // hides this guide.
                    setOnStartClickListener {
                        mViewModel.challengeJudge(
                            challengeId
                        )
                    }
                }
            }
            intent.getBooleanExtra(KEY_LOADING, true) && landscape -> {
                // The cached config's animation is used when it has a non-empty loadingSvga;
                // otherwise the bundled loading1.svga is used.
                val data = getSvgConfigCache()
                if (null != data && !TextUtils.isEmpty(data.loadingSvga)) {
                    mBind.loadView.setSvgUrl(data.loadingSvga)
                } else mBind.loadView.setSvgName("loading1.svga")
            }
            else -> mBind.loadView.gone()

        }
        // Only in debug mode, a toast reports whether the X5 core or the system core renders the
        // page.
        if (AppConfig.DEBUG_BODE) {
            val message = if (mBind.webView.isX5Core)
                "X5内核: " + QbSdk.getTbsVersion(this)
            else "SDK系统内核"
            showToastDebug(message)
        }
        mBind.dataSvg.setScanType(ImageView.ScaleType.FIT_END)
    }

    private fun initWebView() {
        val view = mBind.webView
        view.apply {
            with(settings) {
                // 设置与用户交互的权限
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setAppCacheEnabled(true)
                domStorageEnabled = true
                databaseEnabled = true
                //缓存模式，还可以LOAD_CACHE_ELSE_NETWORK,只要本地有，无论是否过期，或者no-cache都使用缓存中的数据。
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            // 设置WebView不是通过系统显示网页，而是继续显示，防止网页中打开其他网页依旧会打开系统自带浏览器
            webViewClient = H5WebViewClient(view)
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Any earlier callback is answered with null before it is replaced, so the
                    // page's previous request still completes.
                    if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(null)
                    }
                    mUploadMessage = filePathCallback
                    var intent = Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.acceptTypes.isNotEmpty()
                        && !fileChooserParams.acceptTypes[0].isNullOrEmpty()
                    ) {
                        intent.setType(fileChooserParams.acceptTypes[0]);
                    } else {
                        intent.setType("*/*");
                    }
                    startActivityForResult(
                        Intent.createChooser(intent, "File Chooser"),
                        FILE_CHOOSER_RESULT_CODE
                    );
                    // Returning true tells the web view that the activity will deliver the result
                    // through the stored callback.
                    return true
                }
            }
            // The page's JavaScript reaches this object under the name "control", and each lambda
            // handles one kind of page request. Actions that touch the UI are launched on the main
            // dispatcher because bridge calls can arrive on a background thread.
            addJavascriptInterface(
                WebAndroidInterface(
                    onWebRequestUserInfoAction = {
                        lifecycleScope.launch(Dispatchers.Main) {
                            startGuide(this@WebActivity)
                        }
                    }, onWebRequestBusyAction = {
                        if (it.startsWith("https"))
                            start(this@WebActivity, it)
                        else if ("3" == it)
                            LimitTreasureActivity.sReportUrl.let { url ->
                                if (url.isNotEmpty())
                                    // The value "3" opens LimitTreasureActivity.sReportUrl in
                                    // portrait when it is non-empty. A value starting with https
                                    // opens in a new landscape WebActivity, and any other value is
                                    // ignored.
                                    start(this@WebActivity, url, isLandscape = false)
                            }
                    }, onWebRequestCustomAction = {
                        lifecycleScope.launch(Dispatchers.Main) {
                            checkShareUrl(
                                this@WebActivity, it
                            )
                        }
                    },
                    onWebRequestCloseAction = { finish() },
                    onWebPermissionAction = {
                        XXPermissions.with(this@WebActivity)
                            .permission(Permission.Group.STORAGE)
                            .request(
                                SaveImagePermissionCallback(it, this@WebActivity)
                            )
                    },
                    onWebImageAction = {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The web view is passed along with the page's data so the share
                            // dialog can work with the current page.
                            openShareDialog(
                                this@WebActivity, it, view
                            )
                        }
                    },
                    onScreenShareAction = ShowPopupAction,
                    onWebRequestCustomErrorAction = RefreshH5Action,
                    toGroupAction = {
                        if (it == "showWrongSvg") {
                            // Plays the wrong-answer animation once over the data view, passing
                            // the dim and clear actions as its callbacks; any other group value is
                            // ignored.
                            mBind.dataSvg.setSvgName(
                                "wrong_answer.svga",
                                "",
                                DimSvgParentAction(this@WebActivity),
                                ClearSvgParentAction(this@WebActivity),
                                1,
                            )
                        }
                    },
                    toExciseAction = {
                        if (it == "exercise") {
                            // "exercise" opens the daily share screen and closes this page, while
                            // "share_s0" opens the sign share screen and keeps this page open.
                            ShareDailyExciseActivityNew.start(this@WebActivity)
                            finish()
                        } else if (it == "share_s0")
                            SharePreSchoolSignActivity.start(this@WebActivity)

                    }
                ), "control"
            )
        }
        // The raw URL extra decides between the feedback post and a normal load.
        val query = intent.getStringExtra(KEY_URL)
        // The feedback page is posted with the user's data, so it is not loaded again below.
        val isFeedback = query == "https://support.qq.com/product/YOUR_PRODUCT_ID"
        // A URL that already has a query gets isTest and userId appended. For example, page?a=1
        // becomes page?a=1&isTest=app&userId=<id> when the base URL is not the test server. A URL
        // without "?" is left unchanged.
        val url =
            if (isFeedback) {
                // The feedback page gets top padding equal to the status bar height.
                mBind.webView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
                view.postUrl(
                    "https://support.qq.com/product/YOUR_PRODUCT_ID",
                    FeedbackUtils.postData()
                )
                // The unchanged query is kept so that the log and mUrl still hold the feedback
                // address.
                query
            } else {
                if (StringUtil.getNotNullValue(query).contains("?"))
                    query + "&isTest=${if (isTestEnvironment()) "test" else "app"}&userId=" + com.renvirix.thinkbigworld.app.util.getUserId()
                else query
            }

        LoggerManager.e("跳转的url=" + url)
        mUrl = url

        // These device headers go only with loadUrl; the feedback post is sent without them.
        val headers: MutableMap<String, String> = HashMap()
        headers["P"] = "Android"
        headers["specification"] =
            "${StringUtil.getBrand()}_${StringUtil.getDeviceName()}_${StringUtil.getModelName()}"
        headers["source"] = "Android${StringUtil.getSystemVersion()}"
        // The feedback page was already posted above, so loading it here would replace the posted
        // page.
        if (!isFeedback)
            view.loadUrl(url, headers)
    }

    override fun initObserver() {
        super.initObserver()
        // After a successful judge, the page is told to start, the returned strength value is
        // saved, and the guide is hidden.
        mViewModel.mChallengeJudgeLiveData.observe(this) {
            mBind.webView.quickCallJs(parameter = "start")
            SpUtils.put("key_strength_value", it)
            mBind.guideView.gone()
        }
        mViewModel.shareUrlLiveData.observe(this) {
            showShareDialog(it)
        }
        mViewModel.coinsConsumeData.observe(this) {
            // Any reply containing SUCCESS or success counts as paid: the challenge dialog closes
            // and the page revives. Any other reply text is shown as a toast.
            if (it.contains("SUCCESS") || it.contains("success")) {
                mChallengeDialog?.dismiss()
                mBind.webView.quickCallJs(parameter = "revive")
            } else it.toast()
        }
        mViewModel.saveExciseResult.observe(this) {
            // An empty errorMsg means the save succeeded, so the result screen opens and this page
            // closes.
            if (TextUtils.isEmpty(it.errorMsg)) {
                val intent = ExercisesResultActivity.getIntent(
                    this, it
                )
                startActivity(intent)
                finish()
            } else ToastUtils.showShort(it.errorMsg)
        }

        //刷新
        LiveEventBus.get(RefreshH5Event::class.java).observe(this) {
            // On a refresh event, the same animation choice as in initView runs before the page
            // reloads.
            mBind.loadView.visible()
            val data = getSvgConfigCache()
            if (null != data && !TextUtils.isEmpty(data.loadingSvga)) {
                mBind.loadView.setSvgUrl(data.loadingSvga)
            } else mBind.loadView.setSvgName("loading1.svga")
            mBind.webView.reload()
        }

        LiveEventBus.get(ShowPopupEvent::class.java).observe(this) { event ->
            try {
                // Malformed JSON or a ClassCastException is only printed, and no dialog appears.
                // Event type 0 shows the plain times-up dialog. Type 1 first refreshes user info,
                // and the challenge dialog follows from the userInfo observer. Any other type is
                // ignored.
                val data = Gson().fromJson(event!!.resultDataJson, H5ExciseBean::class.java)
                data.webUrl = mUrl
                when (event.type) {
                    0 -> {
                        showExciseTimesUpDialog(data)
                    }

                    1 -> {
                        mH5ExciseBean = data
                        refreshUserInfoAndShowDialog()
                    }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }

        // The fresh user info is stored first, then any pending exercise data opens the challenge
        // dialog.
        mViewModel.userInfo.observe(this) {
            setUserInfo(it)
            mH5ExciseBean?.let { data ->
                showExciseChallengeTimesUp(data)
            }
        }
    }

    /**
     * The shared link is the response URL with the version appended directly.
     */
    fun showShareDialog(rsp: C3UrlResponse) {
        showXPopup().asCustom(ShareDialog(this, rsp.url + rsp.version, rsp.name, rsp.remark)).show()
    }

    /**
     * When the loading extra is false, back behaves normally; otherwise a quit dialog asks first
     * and finishes through FinishWebActivityAction.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra(KEY_LOADING, true).not()) super.onBackPressed()
        else showXPopup().asCustom(QuitDialog(this, FinishWebActivityAction)).show()
    }

    /**
     * On challenge pages the background music starts; on all other pages it is paused.
     */
    override fun onResume() {
        mBind.webView.onResume()
        super.onResume()
        if (isBGMOpen)
            MediaPlayerUtils.start()
        else MediaPlayerUtils.pause()
    }

    override fun onPause() {
        mBind.webView.onPause()
        super.onPause()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is null when the user cancels, returns no data or returns no URI. The
        // callback is cleared afterwards so the next chooser starts fresh.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mUploadMessage) {
                return;
            }
            var result: Uri? =
                if (data == null || resultCode != RESULT_OK) null else data.getData()
            if (result == null) {
                mUploadMessage!!.onReceiveValue(null)
            } else {
                mUploadMessage!!.onReceiveValue(arrayOf(result))
            }
            mUploadMessage = null
        }
    }

    override fun onDestroy() {
        // The web view is removed from the layout before its cache and history are cleared and it
        // is destroyed. A RefreshListEvent with a null payload is then posted for any list screens
        // that observe it.
        mBind.root.removeView(mBind.webView)
        mBind.webView.apply {
            clearCache(true)
            clearHistory()
            destroy()
        }
        LiveEventBus.get(RefreshListEvent::class.java).post(RefreshListEvent(null))
        super.onDestroy()
    }

    /**
     * Compares the configured base URL with the fixed test server address.
     */
    private fun isTestEnvironment() = getBaseUrl() == "https://test.server.example/test/"

    /**
     * Confirming the dialog saves the answers, and the saveExciseResult observer then opens the
     * result screen.
     */
    private fun showExciseTimesUpDialog(data: H5ExciseBean) {
        showXPopup(false).asCustom(
            ExciseTimesUpDialog(this, data) {
                mViewModel.saveExciseAnswerResult(data)
            }
        ).show(
        )
    }

    /**
     * The first action spends 90 coins, and the coinsConsumeData observer dismisses this stored
     * dialog on success. The second action saves the answers the same way as the plain dialog.
     */
    private fun showExciseChallengeTimesUp(data: H5ExciseBean) {
        mChallengeDialog = ExciseTimesUpChallengeDialog(
            this,
            data,
            { mViewModel.exciseConsumeCoins(90) }
        ) {
            mViewModel.saveExciseAnswerResult(data)
        }
        showXPopup(false).asCustom(mChallengeDialog).show()
    }

    /**
     * Only requests the user info; the dialog is shown later by the userInfo observer.
     */
    private fun refreshUserInfoAndShowDialog() {
        mViewModel.getUserInfo()
    }

    /**
     * Returns the extra read in onCreate, which defaults to true.
     */
    override fun showBackIcon() = mShowBackIcon
}
