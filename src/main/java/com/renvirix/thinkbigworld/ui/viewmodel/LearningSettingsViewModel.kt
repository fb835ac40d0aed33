/*
 * Runs learning-setting network requests through rxHttpRequest and publishes their results to
 * LiveData that the UI observes. Each method starts one request whose onRequest block awaits a
 * repository call, then posts the outcome with postValue, which hands the value to observers on
 * the main thread. Binding a level also stores that level locally, while setting the daily limit
 * also toasts the server's reply.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.bean.SvgConfig
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import com.renvirix.thinkbigworld.data.repository.GradeChooseRepository
import com.renvirix.thinkbigworld.data.repository.LearnSettingRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.toast

class LearningSettingsViewModel : BaseViewModel() {


    /**
     * Created lazily on first access; it receives the user info the server returns after a level
     * is bound.
     */
    val bindUserInfoLiveData :MutableLiveData<UserInfoBean> by lazy { MutableLiveData<UserInfoBean>() }

    val dailyPhysicalStrengthLiveData :MutableLiveData<Int> by lazy { MutableLiveData<Int>() }


    fun bindUserInfo(level: String) {
        rxHttpRequest {
            onRequest = {
                val userInfoBean  = GradeChooseRepository.bindUserInfo(level).await()
                SpUtils.put("key_level",level)
                bindUserInfoLiveData.postValue(userInfoBean)
            }
            loadingType = 1
            loadingMessage = appContext.getString(R.string.request_net)
        }
    }

    /**
     * The LiveData gets the requested limit, not a value read back from the server; it is posted
     * once the await returns.
     */
    fun settingDailyPhysicalStrength(limit: Int) {
        rxHttpRequest {
            onRequest = {
                val result  = LearnSettingRepository.setDailyPhysicalStrength(limit).await()
                dailyPhysicalStrengthLiveData.postValue(limit)
                result.toast()
            }
            loadingType = 1
            loadingMessage = appContext.getString(R.string.request_net)
        }
    }

    /**
     * 获取SVG配置
     */
    val svgConfigLiveData :MutableLiveData<SvgConfig> by lazy { MutableLiveData<SvgConfig>() }
    /**
     * Posts the awaited SVG configuration straight to svgConfigLiveData and keeps no copy of its
     * own.
     */
    fun getConfigSvg() {
        rxHttpRequest {
            onRequest = {
                svgConfigLiveData.postValue(
                    AccountCenterRepository.getConfigSvg().await()
                )
                loadingType = 1
                loadingMessage = "正在切换中..."
            }
        }
    }
}
