/*
 * Backs the dressing-room screen by running repository requests through rxHttpRequest and posting
 * each result to its own LiveData for the UI to observe. Loading the clothing store, exchanging
 * clothes, setting gender, fetching a share URL and loading user info each start an independent
 * request. Only the store request sends failures to mErrorRequestData. User info is fetched only
 * when logged in, and it is stored through setUserInfo before being posted.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.bean.ClothingBean
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.response.C3UrlResponse
import com.renvirix.thinkbigworld.data.repository.DressingRoomRepository
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 换装页面的 ViewModel
 */
class DressingRoomModel : BaseViewModel() {
    /**
     * Every LiveData field here is created lazily on first access. This one receives the store
     * contents for the requested clothing type.
     */
    val mClothingLiveData: MutableLiveData<ClothingBean> by lazy { MutableLiveData<ClothingBean>() }

    val mErrorRequestData: MutableLiveData<Throwable> by lazy { MutableLiveData<Throwable>() }

    val mExchangeClothesLiveData:MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val mSettingGenderLiveData:MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val userInfoData: MutableLiveData<UserInfoBean> by lazy { MutableLiveData<UserInfoBean>() }

    val shareUrlLiveData: MutableLiveData<C3UrlResponse> by lazy { MutableLiveData<C3UrlResponse>() }


    /**
     * postValue, not setValue, is used so that the result reaches observers on the main thread
     * wherever the request block runs.
     */
    fun getClothingStore(clothesType: Int) {
        rxHttpRequest {
            onRequest = {
                val clothingBean = DressingRoomRepository.getClothingStore(clothesType).await()
                mClothingLiveData.postValue(clothingBean)
            }
            onError = {
                mErrorRequestData.postValue(it)
            }
        }
    }

    /**
     * There is no onError here, so a failed exchange never reaches mErrorRequestData. Observers
     * receive the raw response as Any.
     */
    fun exchangeClothes(clothesId:Int) {
        rxHttpRequest {
            onRequest = {
                val result = DressingRoomRepository.exchangeClothes(clothesId).await()
                mExchangeClothesLiveData.postValue(result)
            }
        }
    }

    fun setGender(sex:Int) {
        rxHttpRequest {
            onRequest = {
                val result = DressingRoomRepository.setGender(sex).await()
                mSettingGenderLiveData.postValue(result)
            }
        }
    }

    /**
     * 获取C3分享地址，默认 id=14
     */
    fun getById2C3Url(id: Int = 14) {
        // When called with no argument, the request uses id 14 from the default parameter.
        rxHttpRequest {
            onRequest = {
                shareUrlLiveData.postValue(ErrorRecordRepository.getById2C3Url(id).await())
            }
        }
    }

    fun getUserInfo() {
        // This returns before any request when not logged in, so userInfoData keeps its previous
        // value.
        if (!isLogin()) {
            return
        }
        rxHttpRequest {
            // setUserInfo runs before postValue, so the stored copy is updated before observers
            // are notified.
            onRequest = {
                val userInfo = HomeRepository.getUserInfo().await()
                setUserInfo(userInfo)
                userInfoData.postValue(userInfo)
            }
        }
    }
}
