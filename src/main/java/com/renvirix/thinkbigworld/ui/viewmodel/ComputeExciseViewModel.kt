/*
 * Loads excise computation results and the logged-in user's profile through repositories, then
 * publishes each outcome as LiveData for a screen to observe. Excise results and request failures
 * go out as single-delivery events, while the profile is stored globally before it is posted.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.app.util.isLogin
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.data.bean.CalculateExciseBean
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import com.renvirix.thinkbigworld.data.repository.HomeRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ComputeExciseViewModel : BaseViewModel() {


    //获取到的用户信息
    val userInfo: MutableLiveData<UserInfoBean> by lazy { MutableLiveData<UserInfoBean>() }

    //存储获取消费税计算结果列表的 LiveData
    val mExciseListEvent: SingleLiveData<List<CalculateExciseBean>> by lazy {
        SingleLiveData()
    }

    //存储错误信息的 LiveData
    val errorRequestData: SingleLiveData<String> by lazy { SingleLiveData() }

    //获取消费税计算结果列表
    fun getTargetExciseComputeList(level: String) {
        // The level string is passed unchanged to the repository, and postValue lets the result be
        // delivered from a background coroutine.
        rxHttpRequest {
            onRequest = {
                val result = ExciseRepository.getTargetExciseComputeList(level).await()
                mExciseListEvent.postValue(result)
            }
            // The message text of the exception is forwarded to observers of errorRequestData.
            onError = {
                errorRequestData.postValue(it.message)
            }
        }
    }

    //获取用户信息
    fun getUserInfo() {
        // 如果用户未登录，则不执行任何操作
        if (!isLogin()) {
            // Logged-out callers trigger no request, and userInfo keeps its previous value.
            return
        }
        // No onError handler is set here, so a failed profile request posts nothing to
        // errorRequestData.
        rxHttpRequest {
            onRequest = {
                // 请求用户信息
                val resultData = HomeRepository.getUserInfo().await()
                // 保存用户信息，并将用户信息通知 LiveData
                //用户信息保存到全局方便重复获取
                setUserInfo(resultData)

                userInfo.postValue(resultData)

            }

        }
    }
}
