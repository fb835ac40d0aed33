/*
 * Gathers the home screen's network calls into one object. Each method builds an RxHttp GET
 * request with its endpoint path and query values, then wraps it with a matching ResponseParser
 * subclass into an Await of the typed result. User id and app version are read when the method is
 * called, so the Await carries the values current at that moment. The returned Await does not send
 * anything until a coroutine awaits it; then the request runs and the parser decodes the reply.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.AreaItem
import com.renvirix.thinkbigworld.data.bean.HomeBean
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.response.ActivityInfoResponse
import com.renvirix.thinkbigworld.data.response.AppUpdateResponse
import com.renvirix.thinkbigworld.data.response.ButtonResponse
import com.renvirix.thinkbigworld.data.response.C3UrlResponse
import me.hgj.mvvmhelper.ext.getAppVersion
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object HomeRepository {

    /**
     * 获取用户信息
     */
    fun getUserInfo(): Await<UserInfoBean> {
        return RxHttp.get("thinkWorld/getUserInfo")
            .addQuery("userId", getUserId())
            .toParser(HomeUserInfoParser())
    }

    /**
     * 根据页面标识获取C3页面跳转Url
     */
    fun getById2C3Url(id: Int): Await<C3UrlResponse> {
        // The id is passed through unchanged as the id query value, so the caller must supply the
        // page identifier.
        return RxHttp.get("thinkWorld/getById2C3Url")
            .addQuery("id", id)
            .toParser(HomeById2C3UrlParser())
    }

    /**
     * 获取App更新信息
     */
    fun appUpdate(): Await<AppUpdateResponse> {
        // The part value is fixed to "Android", so every call asks for the Android update record.
        return RxHttp.get("thinkWorld/appUpdateRecord")
            .addQuery("part", "Android")
            .toParser(HomeAppUpdateParser())
    }

    // 获取活动信息
    fun getActivityInfo(): Await<ActivityInfoResponse> {
        // Combines the user id and the installed app version in one query.
        return RxHttp.get("marketConfig/selectFrameInfo")
            .addQuery("userId", getUserId())
            .addQuery("version", App.application.getAppVersion())
            .toParser(HomeActivityInfoParser())
    }

    // 更新活动状态
    fun updateActivityStatus(): Await<String> {
        // Both status updates send only the user id and decode the reply as a String.
        return RxHttp.get("marketConfig/updateActivityStatus")
            .addQuery("userId", getUserId())
            .toParser(HomeUpdateActivityStatusParser())
    }

    // 更新公告状态
    fun updateNoticeStatus(): Await<String> {
        return RxHttp.get("marketConfig/updateNoticeStatus")
            .addQuery("userId", getUserId())
            .toParser(HomeUpdateNoticeStatusParser())
    }

    // 获取按钮信息
    fun getButtonInfo(): Await<List<ButtonResponse>> {
        // Unlike the activity query, this sends only the app version and no user id.
        return RxHttp.get("marketConfig/selectButtonInfo")
            .addQuery("version", App.application.getAppVersion())
            .toParser(HomeButtonInfoParser())
    }

    /**
     * 获取首页UI配置
     */
    fun getHomeUIConfig(): Await<HomeBean> {
        // Passes the user id under stID rather than userId, and adds part=island through add
        // instead of addQuery.
        return RxHttp.get("thinkWorld/worldIndexV1")
            .addQuery("stID", getUserId())
            .addQuery("version", App.application.getAppVersion())
            .add("part", "island")
            .toParser(HomeUIConfigParser())
    }

    /** 获取可选择的岛屿学校资料信息 */
    fun getSchoolArea(): Await<List<AreaItem>> {
        return RxHttp.get("remasterS0/selectLocation")
            .toParser(HomeSchoolAreaParser())
    }

    /** 学生选择岛屿学校及资料信息 */
    fun selectSchoolArea(location: String): Await<Any> {
        // Sends the location string as given and decodes the reply as Any.
        return RxHttp.get("remasterS0/chooseLocation")
            .addQuery("userId", getUserId())
            .addQuery("location", location)
            .toParser(HomeSelectSchoolAreaParser())
    }
}
