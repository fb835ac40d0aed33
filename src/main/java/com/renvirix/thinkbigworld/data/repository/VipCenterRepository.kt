/*
 * Builds the membership and sharing HTTP calls: card configuration, the user's VIP data, claiming
 * membership, gift box contents, code redemption, the invite poster, the svg status flag and gift
 * exchange. Apart from the two configuration calls, every request identifies the user through
 * getUserId(), so these calls assume a signed-in user. Each method returns an unstarted Await
 * whose result type is fixed by an anonymous ResponseParser subclass.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.App
import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.SharePosterBean
import com.renvirix.thinkbigworld.data.bean.VipCardCenterConfig
import com.renvirix.thinkbigworld.data.bean.VipGiftBean
import com.renvirix.thinkbigworld.data.bean.VipInfoBean
import com.renvirix.thinkbigworld.data.response.UserVipInfoResponse
import me.hgj.mvvmhelper.ext.getAppVersion
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import java.util.HashMap

object VipCenterRepository {

    //获取会员详情
    fun selectOrderTypeConfig(): Await<List<VipInfoBean>> {
        return RxHttp.get("marketConfig/selectOrderTypeConfig")
            .toParser(object : ResponseParser<List<VipInfoBean>>() {})
    }

    //获取会员卡中心配置，带上当前app版本号
    fun selectOrderTypeConfigV3(): Await<VipCardCenterConfig> {
        // Hits the same endpoint as selectOrderTypeConfig but adds the app version, and parses the
        // reply as a single VipCardCenterConfig instead of a list.
        return RxHttp.get("marketConfig/selectOrderTypeConfig")
            .addQuery("version", App.application.getAppVersion())
            .toParser(object : ResponseParser<VipCardCenterConfig>() {})
    }

    //获取用户vip相关数据，等级、余额、等
    fun getUserVipInfo(): Await<UserVipInfoResponse> {
        return RxHttp.get("marketConfig/selectUserVipInfo")
            .addQuery("userId", getUserId())
            .toParser(object : ResponseParser<UserVipInfoResponse>() {})
    }

    //领取会员
    fun receiveByUserId(): Await<String> {
        return RxHttp.get("marketConfig/receiveByUserId")
            .addQuery("userId", getUserId())
            .toParser(object : ResponseParser<String>() {})
    }

    //获取会员的盒子内容
    fun getVipGiftContent(): Await<VipGiftBean> {
        return RxHttp.get("thinkWorldShare/selectUserShareDetail")
            .add("stId", getUserId())
            .toParser(object : ResponseParser<VipGiftBean>() {})
    }

    //兑换邀请码/ vip兑换码
    fun exchangeVipCode(inviteCode: String): Await<String> {
        return RxHttp.get("thinkWorldShare/exchangeActivityCode")
            .add("stID", getUserId())
            .add("code", inviteCode)
            .toParser(object : ResponseParser<String>() {})
    }

    //获取邀请海报的信息
    fun getSharePosterInfo(): Await<SharePosterBean> {
        return RxHttp.get("thinkWorldShare/getActivityConfig")
            .add("stId", getUserId())
            .toParser(object : ResponseParser<SharePosterBean>() {})
    }

    //更新svg状态
    fun updateSvgState(): Await<Any> {
        // The reply is parsed as Any, so callers get no typed result and only learn whether the
        // call succeeded.
        return RxHttp.get("thinkWorldShare/updateSvgStatusByStId")
            .add("stId", getUserId())
            .toParser(object : ResponseParser<Any>() {})
    }

    //兑换礼物
    fun exchangeGift(giftType: String, goodId: String, days: String, coin: String): Await<Any?> {
        // Every value is a String; the id goes through a string template, so whatever type
        // getUserId returns is sent as text.
        val params = HashMap<String, String>()
        params["stId"] = "${getUserId()}"
        params["giftType"] = giftType
        params["goodId"] = goodId
        params["useCoin"] = coin
        params["days"] = days
        // The map is sent as the request body under the keys built above, and the Any? parser lets
        // the call complete with a null result.
        return RxHttp.postBody("thinkWorldShare/exchangeShareGift")
            .setBody(params)
            .toParser(object : ResponseParser<Any?>() {})

    }

}
