/*
 * Each account action (verification code, register or login, profile completion, avatar upload,
 * logout, H5 address) runs as one rxHttpRequest. Its onRequest awaits a repository call and posts
 * the result to a LiveData the screen observes. Every request uses loadingType 1 with the shared
 * AppConfig loading message.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renvirix.thinkbigworld.app.config.AppConfig
import com.renvirix.thinkbigworld.app.util.imageToBase64
import com.renvirix.thinkbigworld.app.util.phone
import com.renvirix.thinkbigworld.app.util.setUserInfo
import com.renvirix.thinkbigworld.app.util.userId
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.repository.AccountCenterRepository
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository
import com.renvirix.thinkbigworld.data.repository.RegisterRepository
import com.renvirix.thinkbigworld.data.request.UserInfoRequest
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.StringLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest

class AccountCenterViewModel : BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access. postValue hands values to observers on the
     * main thread, so the request blocks can post from any thread.
     */
    val codeLiveData by lazy { StringLiveData() }
    val loginLiveData by lazy { MutableLiveData<LoginResponse>() }
    val logoutLiveData by lazy { StringLiveData() }
    val logoutLiveErrorData by lazy { MutableLiveData<Throwable>() }
    val uploadPicLiveData by lazy { StringLiveData() }
    val updateUserInfoLiveData by lazy { MutableLiveData<UserInfoBean>() }
    val logoutUrlLiveData by lazy { StringLiveData() }
    // 1.发送验证码
    fun getVerification(phone: String) {
        // Success and failure share codeLiveData: success posts an empty string, and failure posts
        // the exception message, which may itself be null.
        rxHttpRequest {
            onRequest = {
                val verification = RegisterRepository.getVerification(phone)
                verification.await()
                codeLiveData.postValue("")
            }
            onError = {
                codeLiveData.postValue(it.message)
            }
            requestCode = "global/getVerification"
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    // 2.注册或登录
    fun registerOrLogin(phone: String, verifyCode: String) {
        rxHttpRequest {
            // setUserInfo stores the user before posting, so loginLiveData observers already find
            // the saved info.
            onRequest = {
                val data = RegisterRepository.registerOrLogin(phone, verifyCode).await()
                setUserInfo(data) // 保存用户信息
                loginLiveData.postValue(data)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    // 3.完善用户信息
    fun bindUserInfo(bean: UserInfoBean) {
        rxHttpRequest {
            // Only sex, birthday, userName and headUrl from the bean are sent, and the returned
            // user replaces the stored info before updateUserInfoLiveData fires.
            onRequest = {
                val data = RegisterRepository.bindUserInfo(
                    UserInfoRequest(bean.sex, bean.birthday, bean.userName, bean.headUrl)
                ).await()
                setUserInfo(data) // 保存用户信息
                updateUserInfoLiveData.postValue(data)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    // 上传图片
    fun uploadPic(path: String) {
        rxHttpRequest {
            // The image at path is encoded to Base64 before upload, and the server's string result
            // is posted unchanged.
            onRequest = {
                val base64 = imageToBase64(path)
                val data = AccountCenterRepository.uploadPic(base64).await()
                uploadPicLiveData.postValue(data)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }

    // 4.登出
    fun logout() {
        rxHttpRequest {
            onRequest = {
                val logout = RegisterRepository.logout().await()
                logoutLiveData.postValue(logout)
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
            // Logout failures go to their own LiveData as the full Throwable, kept apart from
            // logoutLiveData.
            onError = {
                logoutLiveErrorData.postValue(it)
            }
        }
    }

    // 5.获取C端H5地址
    fun getById2C3Url(id: Int = 6) {
        rxHttpRequest {
            // The address joins url and version with no separator and then appends phone and
            // userId as query parameters. For example, url "a/" and version "v1" give
            // "a/v1?phone=…&userid=…".
            onRequest = {
                val data = ErrorRecordRepository.getById2C3Url(id)
                    .await()
                logoutUrlLiveData.postValue(
                    data.url + data.version + "?phone=$phone&userid=$userId"
                )
            }
            loadingType = 1
            loadingMessage = AppConfig.loadingMessage
        }
    }
}
