/*
 * Builds one RxHttp request per challenge endpoint and returns it as an Await, so the request runs
 * only when the caller awaits it. Most calls attach the current user from getUserId(), under stID
 * or userId depending on the endpoint; challengeEnter sends no parameters. Each result is parsed
 * through an anonymous ResponseParser subclass, which records the concrete response type in its
 * generic superclass. The object holds no state, so calls are independent of each other.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.ChallengeRankBean
import com.renvirix.thinkbigworld.data.bean.ChallengeReward
import com.renvirix.thinkbigworld.data.bean.HandChallengeBean
import com.renvirix.thinkbigworld.data.bean.HandChallengeStageInfo
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.response.ChallengeInfoResponse
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object FreedomChallengeRepository {

    /**
     * 自由挑战主页数据
     */
    fun challengeIndex(type: Int): Await<ChallengeInfoResponse> {
        // The grade comes from local storage under key_grade and falls back to "G1" when nothing
        // is stored, so the index data depends on that saved value.
        return RxHttp.get("thinkWorld/challengeIndex")
            .addQuery("stID", getUserId())
            .addQuery("grade", SpUtils.getString("key_grade", "G1"))
            .addQuery("type", type).toParser(object : ResponseParser<ChallengeInfoResponse>() {})
    }

    /**
     * 自由挑战模式 判断是否可以答题
     */
    fun challengeJudge(challengeId: Int): Await<UserInfoBean> {
        // The challenge id is sent under the query name challenge, and the response is parsed as a
        // UserInfoBean.
        return RxHttp.get("thinkWorld/challengeJudge").addQuery("stID", getUserId())
            .addQuery("challenge", challengeId).toParser(object : ResponseParser<UserInfoBean>() {})
    }

    /**
     * 确认挑战、答题状态
     * id-挑战id
     */
    fun updateChallengeState(
        challengeId: Int
    ): Await<Any> {
        // The same challenge id is sent here under the name id, not challenge.
        return RxHttp.get("thinkWorld/confirmStatus").addQuery("stID", getUserId())
            .addQuery("id", challengeId).toParser(object : ResponseParser<Any>() {})
    }

    /**
     * 自由挑战 进入答题
     */
    fun challengeEnter(): Await<ChallengeRankBean> {
        // Only this request carries no user or challenge parameters.
        return RxHttp.get("thinkWorldMatch/challengeMatchIndex")
            .toParser(object : ResponseParser<ChallengeRankBean>() {})
    }

    /**
     * 自由挑战页面奖励内容
     */
    fun challengeRewardInfo(
        rank: String
    ): Await<ChallengeReward> {
        // The rank is passed through as given, with the user sent as userId rather than stID.
        return RxHttp.get("thinkWorldMatch/queryUserMatchReward").addQuery("userId", getUserId())
            .addQuery("rank", rank).toParser(object : ResponseParser<ChallengeReward>() {})
    }

    /**
     * 自由挑战页面 领取奖励
     */
    fun challengeReceiveReward(
        receiveId: String,
        receiveVipDays: String,
        receiveCoins: String
    ): Await<Any> {
        // Each value is prefixed with an empty string so every entry is a String, and the keys are
        // sent exactly as written.
        val map = hashMapOf<String, String>()
        map["userId"] = "" + getUserId()
        map["receiveId"] = "" + receiveId
        map["reviceVipDays"] = "" + receiveVipDays
        map["reviceCoins"] = "" + receiveCoins
        // Every call from this method uses receive type 1.
        map["receiveType"] = "1"
        // Unlike the other calls, this one is a POST with the map as its body.
        return RxHttp.postBody("marketConfig/receiveByMarkReward").setBody(map)
            .toParser(object : ResponseParser<Any>() {})
    }

    /**
     * 获取世界手挑战
     */
    fun getHandChallengeInfo(): Await<HandChallengeBean> {
        // The user is the only parameter.
        return RxHttp.get("challenge/challengeIndex").addQuery("userId", getUserId())
            .toParser(object : ResponseParser<HandChallengeBean>() {})
    }

    /**
     * 挑战关卡信息
     */
    fun challengeStateInfo(
        challengeId: Int
    ): Await<HandChallengeStageInfo> {
        // The challenge id is sent together with stID.
        return RxHttp.get("challenge/checkPointIndex").addQuery("stID", getUserId())
            .addQuery("challengeId", challengeId).toParser(object : ResponseParser<HandChallengeStageInfo>() {})
    }

    /**
     * 体力设置
     */
    fun settingStamina(
        ticket: Int
    ): Await<Any> {
        // The ticket count is sent under the query name number.
        return RxHttp.get("thinkWorldApp/setTicket").addQuery("stID", getUserId())
            .addQuery("number", ticket).toParser(object : ResponseParser<Any>() {})
    }

}
