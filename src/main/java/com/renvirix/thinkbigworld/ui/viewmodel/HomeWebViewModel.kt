package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.bean.AreaItem
import com.renvirix.thinkbigworld.data.bean.HandChallengeBean
import com.renvirix.thinkbigworld.data.bean.HandChallengeStageInfo
import com.renvirix.thinkbigworld.data.bean.HomeBean
import com.renvirix.thinkbigworld.data.bean.SvgConfig
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.bean.UserTip
import com.renvirix.thinkbigworld.data.repository.FreedomChallengeRepository
import com.renvirix.thinkbigworld.data.response.ActivityInfoResponse
import com.renvirix.thinkbigworld.data.response.ButtonResponse
import com.renvirix.thinkbigworld.data.response.C3UrlResponse
import com.renvirix.thinkbigworld.data.response.LoginResponse
import com.google.gson.Gson
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HomeWebViewModel : BaseViewModel() {

    val mChallengeStageInfoEvent by lazy {
        MutableLiveData<HandChallengeStageInfo>()
    }

    val mChallengeBeanEvent by lazy {
        MutableLiveData<HandChallengeBean>()
    }

    val userInfo by lazy {
        MutableLiveData<UserInfoBean>()
    }
    val homeUrlLiveData by lazy {
        StringLiveData()
    }

    val codeLiveData by lazy {
        StringLiveData()
    }
    val loginLiveData by lazy {
        MutableLiveData<LoginResponse>()
    }
    val activityInfoLiveData by lazy {
        MutableLiveData<ActivityInfoResponse>()
    }
    val shareUrlLiveData by lazy {
        MutableLiveData<C3UrlResponse>()
    }

    val exchangeUrlLiveData by lazy {
        StringLiveData()
    }

    val challengeUrlLiveData by lazy {
        StringLiveData()
    }

    val getButtonInfoLiveData by lazy {
        MutableLiveData<List<ButtonResponse>>()
    }

    /**
     * SingleLiveData is used for the home layout and error text so a re-subscribing observer does
     * not replay them.
     */
    val homeUILiveData by lazy {
        SingleLiveData<HomeBean>()
    }

    val errorLiveData by lazy {
        SingleLiveData<String>()
    }

    val homeChildAnimalUrlLiveData by lazy {
        StringLiveData()
    }

    val mReceiveResult by lazy {
        SingleLiveData<Any>()
    }

    val mRefreshActivityInfo by lazy {
        MutableLiveData<ActivityInfoResponse>()
    }

    fun getUserInfo_2() {
        // Skips the request entirely for logged-out users; userInfo keeps its last value.
        if (!isLogin()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                val model = URLFactory.getInfoModel()
                val baseResponse = model.getUserInfo()
                if (baseResponse.isSucces()) {
                    // The cached JSON is written before posting, so anything reading
                    // KEY_USER_CACHE afterwards sees the same data observers receive.
                    val userInfoBean = baseResponse.data
                    val json = Gson().toJson(userInfoBean)
                    SpUtils.putString(KEY_USER_CACHE, json)
                    userInfo.postValue(userInfoBean)
                }
            }
        }
    }

    /**
     * Defaults to id 6 when no id is given.
     */
    fun getById2C3Url(id: Int = 6) {
        rxHttpRequest {
            onRequest = {
                val model = URLFactory.getHomeModel()
                showLoading()
                val baseResponse = model.getC3url(id)
                shareUrlLiveData.postValue(baseResponse.data.data)
                dismissLoading()

            }
        }
    }


    /**
     * Stays null until something outside this class assigns it; getIslandSvg treats null as zero.
     */
    var weekDakaCount: Int? = null

    /**
     * 获取验证码
     */
    fun getVerification(phone: String) {
        rxHttpRequest {
            onRequest = {
                showLoading()
                val baseResponse =
                    URLFactory.getInfoModel().getVerification("YOUR_APP_ID", phone).awaitResult()
                if (baseResponse.isSucces()) {
                    // On failure nothing is posted, so observers cannot tell a failed send from
                    // one still in progress.
                    codeLiveData.postValue(baseResponse.data)
                }
                dismissLoading()
            }
        }
    }

    /**
     * 注册登陆
     */
    fun registerOrLogin(phone: String, verifyCode: String) {
        rxHttpRequest {
            onRequest = {
                showLoading()
                val baseResponse =
                    URLFactory.getInfoModel().registerOrLogin("YOUR_APP_ID", phone, verifyCode)
                        .awaitResult()
                if (baseResponse.isSucces()) {
                    loginLiveData.postValue(baseResponse.data)
                }
                dismissLoading()
            }
        }
    }

    /**
     * 获取活动信息
     */
    fun getActivityInfo() {
        rxHttpRequest {
            onRequest = {
                showLoading()
                val baseResponse =
                    URLFactory.getInfoModel().getActivityInfo().awaitResult()
                if (baseResponse.isSucces()) {
                    activityInfoLiveData.postValue(baseResponse.data)
                }
                dismissLoading()
            }
        }
    }

    fun updateActivityStatus() {
        rxHttpRequest {
            onRequest = {
                URLFactory.getHomeModel().updateActivityStatus().awaitResult()
            }
        }
    }

    fun updateNoticeStatus() {
        rxHttpRequest {
            onRequest = {
                URLFactory.getHomeModel().updateNoticeStatus().awaitResult()
            }
        }
    }

    fun getButtonInfo() {
        rxHttpRequest {
            onRequest = {
                val baseResponse =
                    URLFactory.getHomeModel().getButtonInfo().awaitResult()
                getButtonInfoLiveData.postValue(baseResponse)
            }
        }
    }

    fun getHomeUI() {
        rxHttpRequest {
            onRequest = {
                val strUrl = URLFactory.getHomeModel().getHomeUI("SMARTCAMPUS_FANGTAI_003").awaitResult()
                val replace = strUrl.data.replace("\\","")
                println("getHomeUI:${replace}")
                val homeBean = GsonFormatUtils.fromJson<HomeBean>(replace)
                if (homeBean != null) {
                    // A body that does not parse into a HomeBean posts nothing, so observers keep
                    // the previous home layout.
                    homeUILiveData.postValue(homeBean)
                }
            }
            // Posts the retry text and sets isError so the page can offer a reload; dismissLoading
            // is called even though this request never shows loading.
            onError = {
                errorLiveData.postValue("重新加载")
                isError.postValue(true)
                dismissLoading()
                it.printStackTrace()
            }
        }
    }

    fun getIslandSvg(): String {
        weekDakaCount?.let {
            // Clamps the weekly count into the 0..7 range of asset names; a count of 9 shows
            // tree_christmas_7.svga and -1 shows tree_christmas_0.svga.
            if (it <= 0) return "tree_christmas_0.svga"
            else if (it >= 7) return "tree_christmas_7.svga"
            else return "tree_christmas_$it.svga"
        }
        // Reached only while weekDakaCount is still null, so an unset count shows the same tree as
        // zero.
        return "tree_christmas_0.svga"
    }

    fun getChildSvgDefault(): String {
        if (!isLogin()) return "girl_static.svga"
        // Only a stored value of exactly 1 picks the boy asset; any other stored value shows the
        // girl asset.
        return if (SpUtils.getInt("key_sex") == 1
        ) "boy_static.svga" else "girl_static.svga"
    }


    fun getChildActionSvg(): String {
        // Logged-out users get the static default rather than a random action, so the stored sex
        // value is never read for them.
        if (!isLogin()) return getChildSvgDefault()
        val boySvg = arrayOf("boy_chan_tu.svga", "boy_watering.svga")
        val girlSvg = arrayOf("girl_chan_tu.svga", "girl_watering.svga")
        // Math.random() is in [0, 1), so times 2 and truncated gives only 0 or 1, which always
        // indexes within the two-element arrays below; 0.73 * 2 = 1.46 gives index 1, the watering
        // animation.
        val index = (Math.random() * 2).toInt()
        return if (SpUtils.getInt("key_sex") == 1
        ) boySvg[index] else girlSvg[index]
    }

    fun receiveCoinSystem(systemId: Int) {
        rxHttpRequest {
            onRequest = {
                showLoading()
                val systemResponse =
                    URLFactory.getHomeModel().receiveCoinSystem(systemId).awaitResult()
                dismissLoading()
                if (systemResponse.isSucces())
                    mReceiveResult.postValue(systemResponse)
            }
        }
    }

    fun receiveCoinStudy(taskId: Int, taskDetailId: Int) {
        rxHttpRequest {
            onRequest = {
                showLoading()
                val systemResponse =
                    URLFactory.getHomeModel().receiveCoinStudy(taskId, taskDetailId).awaitResult()
                dismissLoading()
                if (systemResponse.isSucces())
                    mReceiveResult.postValue(systemResponse)
            }
        }
    }

    fun refreshActivityInfo() {
        rxHttpRequest {
            onRequest = {
                val systemResponse =
                    URLFactory.getHomeModel().refreshActivityInfo().awaitResult()
                if (systemResponse.isSucces())
                    mRefreshActivityInfo.postValue(systemResponse)
            }
        }
    }

    fun updateSmallHouseButton() {
        rxHttpRequest {
            onRequest = {
                URLFactory.getHomeModel().updateSmallHouseButton().awaitResult()
            }
        }
    }

    val svgConfigLiveData by lazy {
        MutableLiveData<SvgConfig>()
    }

    fun getConfigSvg() {
        rxHttpRequest {
            onRequest = {
                val systemResponse =
                    URLFactory.getHomeModel().getConfigSvg().awaitResult()
                if (systemResponse.isSucces() && !systemResponse.data.isNullOrEmpty())
                    svgConfigLiveData.postValue(systemResponse.data[0])

            }
        }
    }

    fun getHandChallengeGroupList() {
        rxHttpRequest {
            onRequest = {
                showLoading()
                val systemResponse =
                    URLFactory.getHomeModel().getHandChallengeGroupList().awaitResult()
                dismissLoading()
                if (systemResponse.isSucces() && !systemResponse.data.isNullOrEmpty())
                    mChallengeBeanEvent.postValue(systemResponse.data)
            }
            // Mirrors getHomeUI's error path; here dismissLoading does close the spinner opened in
            // onRequest.
            onError = {
                errorLiveData.postValue("重新加载")
                isError.postValue(true)
                dismissLoading()
                it.printStackTrace()
            }
        }
    }

    fun challengeStateInfo(challengeId: Int) {
        rxHttpRequest {
            onRequest = {
                val info = FreedomChallengeRepository.challengeStateInfo(challengeId).await()
                mChallengeStageInfoEvent.postValue(info)
            }
        }
    }

    val mSchoolAreaInfoEvent by lazy {
        MutableLiveData<List<AreaItem>>()
    }

    fun getSchoolArea() {
        rxHttpRequest {
            onRequest = {
                val countrys =
                    URLFactory.getHomeModel().getSchoolArea().awaitResult()
                if (!countrys.data.isNullOrEmpty())
                    mSchoolAreaInfoEvent.postValue(countrys.data)
            }
        }
    }

    val mSelectAreaEvent by lazy {
        MutableLiveData<Any>()
    }

    fun selectSchoolArea(area: String) {
        rxHttpRequest {
            onRequest = {
                val countrys =
                    URLFactory.getHomeModel().selectSchoolArea(area).awaitResult()
                if (countrys.isSucces()) {
                    // Posts null because observers only need to know the selection succeeded; no
                    // data is carried.
                    mSelectAreaEvent.postValue(null)
                }
            }
        }
    }

    val userTipData by lazy {
        MutableLiveData<UserTip>()
    }
    fun checkUserTip() {
        rxHttpRequest {
            onRequest = {
                val userTip =
                    URLFactory.getHomeModel().checkUserTip().awaitResult()
                if (userTip.counselorTip.isNotBlank()) {
                    userTipData.postValue(userTip)
                }
            }
            onError = {
                it.printStackTrace()
            }
            // Set inside the request block, so it applies to this request only.
            loadingType = 0
        }
    }
}
