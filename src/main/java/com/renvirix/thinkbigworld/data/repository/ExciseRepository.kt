/*
 * Builds the practice and calculation-training requests: exercise catalogues, lesson lists,
 * question sets, answer submission, summary, poster and PDF data, user info and coin spending. GET
 * methods pass their values as query parameters. The three submission methods instead pack String
 * values into a HashMap sent with postBody. Every method pairs its request with a ResponseParser
 * subclass from this package, typed to its result, and returns the RxHttp Await for the caller to
 * await. Where the user id is sent, it is read through getUserId when the method runs, under a key
 * that varies by endpoint: stID, stId, stDId, userId or account.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.CalculateExciseBean
import com.renvirix.thinkbigworld.data.bean.CalculateQuestionBean
import com.renvirix.thinkbigworld.data.bean.ExciseLessonDetail
import com.renvirix.thinkbigworld.data.bean.ExerciseGroup
import com.renvirix.thinkbigworld.data.bean.PdfBean
import com.renvirix.thinkbigworld.data.bean.SaveExciseResult
import com.renvirix.thinkbigworld.data.bean.SharePosterComputeBean
import com.renvirix.thinkbigworld.data.bean.UserInfoBean
import com.renvirix.thinkbigworld.data.response.CalculateTotalResult
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ExciseRepository {
    /**
     * 目录练习-获取目录列表
     * @param level 单位：关卡
     */
    fun getTargetExciseList(level: String): Await<List<ExerciseGroup>> {
        // The user id goes under stID here; the other endpoints in this object use their own
        // spellings, so keep each key exactly as written.
        val param = RxHttp.get("thinkWorldPractice/index")
            .addQuery("stID", getUserId())
            .addQuery("level", level)
        return param.toParser(TargetExciseListParser())
    }

    /**
     * 获取目录计算列表  精准教学
     *
     * @param level 关卡
     */
    fun getTargetExciseComputeList(level: String): Await<List<CalculateExciseBean>> {
        // The key here is stId with a lowercase d, not the stID used by getTargetExciseList.
        val param = RxHttp.get("thinkWorldTrain/selectTrainIndexV1")
            .addQuery("stId", getUserId())
            .addQuery("level", level)
        return param.toParser( TargetExciseComputeListParser())
    }

    /**
     * 兑换试卷使用智能币
     *
     * @param coins 兑换数量
     */
    fun exciseConsumeCoins(coins: Int): Await<Any> {
        // The user id goes under stDId and the coin count under coins; the reply is decoded as
        // Any, so no typed payload comes back.
        val param = RxHttp.get("thinkWorldTrain/consumeCoins")
            .add("stDId", getUserId())
            .addQuery("coins", coins)
        return param.toParser(ExciseConsumeCoinsParser())
    }

    /**
     * 课时练习-章节课时列表
     *
     * @param tag1 单元，例如S1U1
     */
    fun getLessonSelect(tag1: String): Await<List<ExciseLessonDetail>> {
        // Uses the same stID key as getTargetExciseList; tag1, for example S1U1, is passed through
        // unchanged.
        val param = RxHttp.get("thinkWorldPractice/lessonIndex")
            .addQuery("stID", getUserId())
            .addQuery("tag1", tag1)
        return param.toParser(LessonSelectParser())
    }

    /**
     * 提交计算练习返回推荐题型
     * @param modelId 模型
     * @param questionCount 计算题数量统计
     */
    fun saveExciseAnswerResult(
        modelId: String,
        questionCount: String,
    ): Await<SaveExciseResult> {
        // The body map holds only Strings, so every value, including the user id, must be text
        // before it is put in.
        val map: HashMap<String, String> = HashMap()
        // Concatenating with an empty string turns whatever getUserId returns into a String, so a
        // user id of 42 is stored as "42".
        map["stDId"] = "" + getUserId()
        // The body key is spelled quesionCount; the request sends exactly this key, so renaming it
        // changes what the endpoint receives.
        map["quesionCount"] = questionCount
        map["modelId"] = modelId // 模型列表
        // postBody sends the map as the request body rather than as query parameters, unlike the
        // GET methods in this object.
        val param = RxHttp.postBody("thinkWorldTrain/saveTrainQuesionDetail")
            .setBody(map)
        return param.toParser(SaveExciseAnswerResultParser())
    }


    /**
     * 总结页面数据
     */
    fun saveExciseAnswerResultV1(
        modelId: String,
        questionCount: String,
        quesionTotal: String,
        trainTime: String
    ): Await<CalculateTotalResult> {
        // Same body as saveExciseAnswerResult plus quesionTotal and trainTime, but here the id key
        // is stId instead of stDId.
        val map: HashMap<String, String> = HashMap()
        map["stId"] = ""+ getUserId()
        map["quesionCount"] = questionCount
        map["modelId"] = modelId // 模型列表
        map["quesionTotal"] = quesionTotal
        map["trainTime"] = trainTime
        // The V1 path is decoded into CalculateTotalResult instead of SaveExciseResult.
        val param = RxHttp.postBody("thinkWorldTrain/saveTrainQuesionDetailV1")
            .setBody(map)
        return param.toParser(SaveExciseAnswerResultV1Parser())
    }


    /**
     * 获取用户信息
     */
    fun getUserInfo(): Await<UserInfoBean> {
        // This endpoint takes the id under userId rather than stID.
        val param = RxHttp.get("thinkWorld/getUserInfo")
            .addQuery("userId", getUserId())
        return param.toParser(UserInfoParser())
    }

    /**
     * 提交结算页请求分享海报数据
     *
     * @return 海报构建数据
     */
    fun getPosterComputeData(): Await<SharePosterComputeBean> {
        // No user id or other parameter is attached, so every call builds an identical request.
        val param = RxHttp.get("thinkWorldTrain/selectTrainShareImage")
        return param.toParser(PosterComputeDataParser())
    }


    /**
     * 开始计算时候获取计算列表
     */
    fun getCalculateExciseList(
        modelId: String,
        totalCount: String
    ): Await<CalculateQuestionBean> {
        // modelId and totalCount are sent under the keys modelId and quesTotal; no user id goes
        // with this request.
        val param = RxHttp.get("thinkWorldTrain/selectTrainQuesion")
            .addQuery("modelId", modelId)
            .addQuery("quesTotal", totalCount)
        return  param.toParser(CalculateExciseListParser())
    }


    /**
     * 获取打印PDF地址
     */
    fun getPdfFile(
        modelId: String, answerType: String,
        quesNumber: String
    ): Await<PdfBean> {
        // account carries the user id here, and all four values travel as Strings in the posted
        // body.
        val map: HashMap<String, String> = HashMap()
        map["account"] = ""+ getUserId()
        map["answerType"] = answerType
        map["modelId"] = modelId
        map["quesNumber"] = quesNumber
        val param = RxHttp.postBody("thinkWorldTrain/previewPdf")
            .setBody(map)
        return param.toParser(PdfFileParser())
    }



}
