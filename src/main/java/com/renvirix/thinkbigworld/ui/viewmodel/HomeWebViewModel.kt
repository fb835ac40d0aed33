/*
 * Holds the state and requests behind a home web screen. Each public fetch method starts a network
 * call through rxHttpRequest, either with an inline block or with a separate request or loader
 * object that is handed this view model and so can reach its fields. The observable fields are
 * created lazily, on first read. The asset-name helpers choose animation files from weekDakaCount,
 * the login state and a stored sex value.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.response.ActivityInfoResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HomeWebViewModel : BaseViewModel() {

    /**
     * Every `by lazy` field below is built by its initializer on first access, so it does not
     * exist until it is observed or written.
     */
    val mChallengeStageInfoEvent by lazy(mChallengeStageInfoEventFactory)

    val mChallengeBeanEvent by lazy(mChallengeBeanEventFactory)

    val userInfo by lazy(userInfoLiveData)
    val homeUrlLiveData by lazy(homeUrlLiveDataFactory)

    val codeLiveData by lazy(CodeLiveDataFactory)
    val loginLiveData by lazy(loginLiveDataFactory)
    /**
     * Built inline rather than from an initializer object, and it holds no value until one is
     * posted.
     */
    val activityInfoLiveData by lazy {
        MutableLiveData<ActivityInfoResponse>()
    }
    val shareUrlLiveData by lazy(ShareUrlLiveDataInit)

    val exchangeUrlLiveData by lazy(ExchangeUrlLiveDataFactory)

    val challengeUrlLiveData by lazy(ChallengeUrlLiveDataFactory)

    val getButtonInfoLiveData by lazy(ButtonInfoLiveDataFactory)

    val homeUILiveData by lazy(homeUILiveDataFactory)

    val errorLiveData by lazy(ErrorLiveDataFactory)

    val homeChildAnimalUrlLiveData by lazy(homeChildAnimalUrlLiveDataFactory)

    val mReceiveResult by lazy(mReceiveResultFactory)

    val mRefreshActivityInfo by lazy(mRefreshActivityInfoFactory)

    fun getUserInfo() {
        // A logged-out user triggers no request at all, so userInfo keeps whatever value it
        // already had.
        if (!isLogin()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                fetchUserInfo()
            }
        }
    }

    /**
     * With no argument the id is 6. The id and this view model are passed together to
     * ById2C3UrlRequest.
     */
    fun getById2C3Url(id: Int = 6) {
        rxHttpRequest(ById2C3UrlRequest(id, this))
    }


    /**
     * Nothing in this class sets this value; getIslandSvg is the only reader. While it is null the
     * island uses the 0 asset.
     */
    var weekDakaCount: Int? = null

    /**
     * 获取验证码
     */
    fun getVerification(phone: String) {
        rxHttpRequest {
            // The request builder and the phone number are handed to configureVerificationRequest
            // to fill in.
            configureVerificationRequest(this, phone)
        }
    }

    /**
     * 注册登陆
     */
    fun registerOrLogin(phone: String, verifyCode: String) {
        rxHttpRequest(RegisterOrLoginRequest(phone, verifyCode, this))
    }

    /**
     * 获取活动信息
     */
    fun getActivityInfo() {
        rxHttpRequest {
            onRequest = {
                ActivityInfoLoader(this@HomeWebViewModel).load()
            }
        }
    }

    fun updateActivityStatus() {
        rxHttpRequest(updateActivityStatusRequest)
    }

    fun updateNoticeStatus() {
        rxHttpRequest(updateNoticeStatusRequest)
    }

    fun getButtonInfo() {
        rxHttpRequest {
            onRequest = {
                ButtonInfoLoader(this@HomeWebViewModel).load()
            }
        }
    }

    fun getHomeUI() {
        rxHttpRequest {
            onRequest = {
                fetchHomeUi()
            }
            // A failure goes to handleHomeUiError rather than to the default error path.
            onError = {
                handleHomeUiError(it)
            }
        }
    }

    /**
     * Clamps the count to 0..7 when building the file name. For example, -2 gives
     * tree_christmas_0, 3 gives tree_christmas_3, 10 gives tree_christmas_7, and null gives
     * tree_christmas_0.
     */
    fun getIslandSvg(): String {
        weekDakaCount?.let {
            if (it <= 0) return "tree_christmas_0.svga"
            else if (it >= 7) return "tree_christmas_7.svga"
            else return "tree_christmas_$it.svga"
        }
        return "tree_christmas_0.svga"
    }

    fun getChildSvgDefault(): String {
        if (!isLogin()) return "girl_static.svga"
        // A stored key_sex of 1 selects the boy asset; any other value selects the girl asset.
        return if (SpUtils.getInt("key_sex") == 1
        ) "boy_static.svga" else "girl_static.svga"
    }


    fun getChildActionSvg(): String {
        // When logged out this always resolves to girl_static.svga.
        if (!isLogin()) return getChildSvgDefault()
        val boySvg = arrayOf("boy_chan_tu.svga", "boy_watering.svga")
        val girlSvg = arrayOf("girl_chan_tu.svga", "girl_watering.svga")
        // Math.random() falls in [0,1), so multiplying by 2 and truncating yields 0 or 1, a valid
        // index into both arrays. For example, 0.73 × 2 = 1.46 becomes 1, which picks watering.
        val index = (Math.random() * 2).toInt()
        return if (SpUtils.getInt("key_sex") == 1
        ) boySvg[index] else girlSvg[index]
    }

    fun receiveCoinSystem(systemId: Int) {
        rxHttpRequest(ReceiveCoinSystemRequest(systemId, this))
    }

    fun receiveCoinStudy(taskId: Int, taskDetailId: Int) {
        rxHttpRequest(ReceiveCoinStudyRequest(taskId, taskDetailId, this))
    }

    fun refreshActivityInfo() {
        rxHttpRequest {
            onRequest = {
                RefreshActivityInfoRequest(this@HomeWebViewModel).run()
            }
        }
    }

    fun updateSmallHouseButton() {
        rxHttpRequest(updateSmallHouseButtonRequest)
    }

    val svgConfigLiveData by lazy(SvgConfigLiveDataInit)

    fun getConfigSvg() {
        rxHttpRequest {
            onRequest = {
                ConfigSvgLoader(this@HomeWebViewModel).load()
            }
        }
    }

    fun getHandChallengeGroupList() {
        rxHttpRequest {
            onRequest = {
                fetchHandChallengeGroupList()
            }
            // Failures of the group-list request go to their own handler.
            onError = {
                handleHandChallengeGroupListError(it)
            }
        }
    }

    fun challengeStateInfo(challengeId: Int) {
        rxHttpRequest(ChallengeStateInfoRequest(challengeId, this))
    }

    val mSchoolAreaInfoEvent by lazy(SchoolAreaInfoEventInit)

    fun getSchoolArea() {
        rxHttpRequest {
            onRequest = {
                fetchSchoolArea()
            }
        }
    }

    val mSelectAreaEvent by lazy(SelectAreaEventInit)

    fun selectSchoolArea(area: String) {
        rxHttpRequest(SelectSchoolAreaRequest(area, this))
    }

    val userTipData by lazy(userTipLiveData)
    fun checkUserTip() {
        rxHttpRequest {
            onRequest = {
                CheckUserTipLoader(this@HomeWebViewModel).load()
            }
            // Errors are handled by a shared handler object rather than an inline lambda.
            onError = CheckUserTipErrorHandler
            loadingType = 0
        }
    }
}
