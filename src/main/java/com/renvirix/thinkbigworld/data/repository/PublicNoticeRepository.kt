/*
 * Gathers the notice board calls: listing notices, clearing a notice's red dot, claiming its
 * reward, and checking the VIP first-login tip. The list and tip queries use GET with query
 * values. The two notice actions use postJson, so userId and noticeId go in a JSON body rather
 * than the URL. Each method returns an Await that runs only when it is awaited.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.PublicNoticeBean
import com.renvirix.thinkbigworld.data.bean.SpineResponse
import com.renvirix.thinkbigworld.data.bean.UserTip
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object PublicNoticeRepository {

    /**
     * 获取公告栏 活动列表
     */
    fun getNoticeList(appVersion: String): Await<PublicNoticeBean> {
        // The version comes from the caller, and the device type comes from
        // StringUtil.getDeviceType().
        return RxHttp.get("marketConfig/selectFrameInfoV1")
            .addQuery("userId", getUserId())
            .addQuery("version", appVersion)
            .addQuery("device", StringUtil.getDeviceType())
            .toParser(PublicNoticeNoticeListParser())
    }

    /**
     * 消除红点
     */
    fun updatePublicNoticeRedDot(noticeId: Int): Await<Any> {
        return RxHttp.postJson("marketConfig/updateNoticeUsedByUserId")
            .add("userId", getUserId())
            .add("noticeId", noticeId)
            .toParser(PublicNoticeRedDotParser())
    }

    /**
     * 领取公告栏奖励
     */
    fun getPublicNoticeReward(noticeId: Int): Await<SpineResponse> {
        return RxHttp.postJson("marketConfig/receiveReward")
            .add("userId", getUserId())
            .add("noticeId", noticeId)
            .toParser(PublicNoticeRewardParser())
    }

    /**
     * 查询用户VIP首次登录提示
     */
    fun checkUserTip(): Await<UserTip> {
        // The tip type is fixed to H5_VIP_FIRST_LOGIN, so only that tip is checked.
        return RxHttp.get("marketConfig/thinkWorldUserTip")
            .addQuery("userId", getUserId())
            .addQuery("tipType", "H5_VIP_FIRST_LOGIN")
            .toParser(PublicNoticeCheckUserTipParser())
    }

}
