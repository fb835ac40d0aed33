/*
 * Builds the account-center requests for tasks, coin claims, study targets, sharing, rewards and
 * config. Each method starts an RxHttp request, adds the user id from getUserId() where the
 * endpoint needs it, and ends with toParser on an anonymous ResponseParser, returning an Await
 * that the caller suspends on. The object keeps no state between calls.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.ShareDataS0
import com.renvirix.thinkbigworld.data.bean.ShareExciseDailyInfo
import com.renvirix.thinkbigworld.data.bean.StudyTarget
import com.renvirix.thinkbigworld.data.bean.SvgConfig
import com.renvirix.thinkbigworld.data.bean.TaskBean
import com.renvirix.thinkbigworld.data.bean.TaskCenterBean
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * The user id is read when a method is called, not when its Await is awaited, so a request built
 * before a user switch keeps the old id.
 */
object AccountCenterRepository {

    /**
     * The id and the base64 image string are sent as a JSON body, and the reply is parsed as a
     * plain String.
     */
    fun uploadPic(img: String): Await<String> {
        return RxHttp.postJson("thinkWorld/uploadPic")
            .add("stID", getUserId())
            .add("base64", img)
            .toParser(object : ResponseParser<String>() {})
    }

    /**
     * 获取日常任务中心
     */
    fun getAccountTaskList(): Await<List<TaskBean>> {
        // With RxHttp.get, add puts stId into the query string; this key is stId here but stID in
        // uploadPic, and each key is sent exactly as spelled.
        return RxHttp.get("thinkWorldTask/selectCenterTaskList")
            .add("stId", getUserId())
            .toParser(object : ResponseParser<List<TaskBean>>() {})
    }

    //获取任务中心
    fun getCenterTask(): Await<TaskCenterBean?> {
        // The result type is nullable, so callers must handle a missing task-center object.
        return RxHttp.get("thinkWorldTask/selectUserTaskDetail")
            .add("stId", getUserId())
            .toParser(object : ResponseParser<TaskCenterBean?>() {})
    }

    /**
     * 系统任务领币
     */
    fun receiveCoinSystem(taskDetailId: Int) = RxHttp.get("thinkWorldTask/systemTaskReceiveCoin")
        .add("stId", getUserId())
        .add("systemId", taskDetailId)
        .toParser(object : ResponseParser<Any>() {})

    /**
     * 学习任务领币
     */
    fun receiveCoinStudy(taskId: Int, taskDetailId: Int) = RxHttp
        .get("thinkWorldTask/studyReceiveCoin")
        .add("stId", getUserId())
        .add("taskId", taskId)
        .add("taskDetailId", taskDetailId)
        .toParser(object : ResponseParser<Any>() {})

    /**
     * 获取每日可领取次数
     */
    fun getShareDailyExciseInfo() = RxHttp
        .get("thinkWorld/getUserShareInfo").add("userId", getUserId())
        .toParser(object : ResponseParser<ShareExciseDailyInfo>() {})


    /**
     *获取学习目标数据
     */
    fun getStudyTargetList() = RxHttp
        .get("thinkWorldTask/selectCenterTaskIndexList")
        .toParser(object : ResponseParser<List<StudyTarget>>() {})

    /**
     *设置学习目标
     */
    fun setStudyTarget(taskId: Int,userType:Int) = RxHttp
        .get("thinkWorldTask/saveUserTask")
        .add("stId", getUserId())
        .add("taskId", taskId)
        .add("userType", userType)
        .toParser(object : ResponseParser<Any>() {})

    /**
     * 通知服务器分享成功
     */
    fun shareSuccessCallback() = RxHttp.get("thinkWorldTask/callbackSeal")
        .add("stId", getUserId())
        .toParser(object : ResponseParser<Any>() {})

    /**
     * 周奖励奖品领取
     */
    fun receiveWeekRewardGoods() = RxHttp.get("thinkWorldTask/weekRewardReceiveGoods")
        .add("stId", getUserId())
        .toParser(object : ResponseParser<Any>() {})

    /**
     * 通知服务器小屋任务点激活/非激活
     */
    fun updateSmallHouseButton() = RxHttp.get("thinkWorldTask/updateRenewStatus")
        .add("stId", getUserId())
        .toParser(object : ResponseParser<Any>() {})

    //获取返回键引导动画
    fun getConfigSvg() = RxHttp.get("marketConfig/selectStaticSvga")
        .toParser(object : ResponseParser<SvgConfig?>() {})

    /**
     * 获取学前S0级别分享数据
     */
    fun requestShareDataPreSchoolS0(): Await<ShareDataS0?> {
        // Unlike the other requests here, this one goes to the share-S0 domain; the path has no
        // host, so the IfAbsent setter applies it.
        return RxHttp.get("daka/newMathCard/s0Share")
            .setDomainToShareS0IfAbsent()// 设置域名
            .addQuery("userId", getUserId())
            .toParser(object : ResponseParser<ShareDataS0?>() {})
    }
}
