/*
 * Builds the sign-in HTTP calls: requesting a phone verification code, logging in or registering
 * with that code, one-tap login with a token, logging out, and binding profile data. Each method
 * only assembles an RxHttp request and returns its Await, so nothing is sent until the caller
 * awaits it. The anonymous ResponseParser subclass gives the parser a concrete result type.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.request.UserInfoRequest
import com.renvirix.thinkbigworld.data.response.LoginResponse
import me.hgj.mvvmhelper.ext.toJsonStr
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object RegisterRepository {

    //获取验证码
    fun getVerification(phone: String): Await<String> {
        return RxHttp.get("global/getVerification")
            .addQuery("phone", phone)
            .toParser(object : ResponseParser<String>() {})
    }

    //登录或注册
    fun registerOrLogin(
        phone: String,
        verifyCode: String,
    ): Await<LoginResponse> {
        return RxHttp.postJson("thinkWorld/registerOrLogin")
            .add("phone", phone)
            .add("verifyCode", verifyCode)
            .toParser(object : ResponseParser<LoginResponse>() {})
    }

    fun logout(): Await<String> {
        // The phone comes from the value stored under key_account rather than from a parameter, so
        // logout sends whichever account was last saved there.
        return RxHttp.get("thinkWorld/loginOut")
            .addQuery("phone", SpUtils.getString("key_account"))
            .toParser(object : ResponseParser<String>() {})
    }

    fun bindUserInfo(request: UserInfoRequest): Await<UserInfoBean> {
        // The request is serialized to a JSON string, and its fields are merged into the posted
        // body as top-level keys.
        return RxHttp.postJson("thinkWorld/bindUserInfo")
            .addAll(request.toJsonStr())
            .toParser(object : ResponseParser<UserInfoBean>() {})
    }

    /**
     * 获取用户信息,1键登录
     */
    fun loginByAliCloud(token: String): Await<LoginResponse> {
        return RxHttp.get("global/codeVerify")
            .addQuery("token", token)
            .toParser(object : ResponseParser<LoginResponse>() {})
    }
}
