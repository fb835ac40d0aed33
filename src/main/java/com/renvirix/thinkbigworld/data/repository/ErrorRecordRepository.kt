/*
 * Builds GET requests for the wrong-question book: paged and summary listings, single question
 * details, corrected records, removals and clearing. Each method adds its query values and passes
 * the request to a ResponseParser subclass from this package. That subclass is typed to the
 * expected result, and the method returns the resulting RxHttp Await. Every method except
 * getById2C3Url reads the current user through getUserId and sends it as stID. The object holds no
 * state of its own, so the methods can be called in any order and from any caller.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.bean.WrongBooksCorrectedBean
import com.renvirix.thinkbigworld.data.bean.WrongBooksData
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail
import com.renvirix.thinkbigworld.data.response.C3UrlResponse
import com.renvirix.thinkbigworld.data.response.WrongQuestionResponse
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ErrorRecordRepository {

    /**
     * Paged listing filtered by tag1. With the defaults it asks for page 1 with 20 items at level
     * S1. tag has no default, so a call to getWrongBook() with no arguments binds to the V2
     * overload further down, not to this one.
     */
    fun getWrongBook(
        tag: String,
        pageSize: Int = 20,
        pageIndex: Int = 1,
        level: String = "S1"
    ): Await<WrongQuestionResponse> {
        // getUserId is evaluated here, when the method runs, so the id sent is the one current at
        // build time, not when the Await is consumed.
        var param = RxHttp.get("thinkWorld/getWrongBookV1")
            .addQuery("stID", getUserId())
            .addQuery("tag1", tag)
            .addQuery("pageSize", pageSize)
            .addQuery("pageIndex", pageIndex)
            .addQuery("level", level)
        return param.toParser(WrongBookResponseParser())
    }

    /**
     * Removes one question, identified by quesID, from this user's book; the reply is decoded as a
     * plain String.
     */
    fun removeWrongQues(quesID: Int): Await<String> {
        var param = RxHttp.get("thinkWorld/removeWrongQues")
            .addQuery("stID", getUserId())
            .addQuery("quesID", quesID)
        return param.toParser(RemoveWrongQuesParser())
    }

    /**
     * Same stID pattern as removeWrongQues, but the request carries a type value instead of a
     * single question id.
     */
    fun removeAll(type: String): Await<String> {
        var param = RxHttp.get("thinkWorld/removeAll")
            .addQuery("stID", getUserId())
            .addQuery("type", type)
        return param.toParser(RemoveAllParser())
    }

    /**
     * The only request in this object without stID; the lookup is keyed by id alone.
     */
    fun getById2C3Url(id: Int): Await<C3UrlResponse> {
        var param = RxHttp.get("thinkWorld/getById2C3Url")
            .addQuery("id", id)
        return param.toParser(ById2C3UrlParser())
    }

    /**
     * The detail comes from the searchQuesWrong2 path, keyed by both stID and quesID.
     */
    fun getWrongQuesById(quesID: Int): Await<WrongQuestionDetail> {
        var param = RxHttp.get("thinkWorld/searchQuesWrong2")
            .addQuery("stID", getUserId())
            .addQuery("quesID", quesID)
        return param.toParser(WrongQuesByIdParser())
    }

    /**
     * Unpaged V2 call for the whole user, decoded into WrongBooksData rather than the paged
     * WrongQuestionResponse.
     */
    fun getWrongBook(): Await<WrongBooksData> {
        var param = RxHttp.get("thinkWorld/getWrongBookV2")
            .addQuery("stID", getUserId())
        return param.toParser(WrongBookDataParser())
    }

    fun getCorrectedBook(): Await<List<WrongBooksCorrectedBean>> {
        val param = RxHttp.get("thinkWorld/getCorrectWrongBooks").addQuery("stID", getUserId())
        return param.toParser(CorrectedBookParser())
    }

    /**
     * The result is decoded as Any, so callers get no typed payload back.
     */
    fun clearAllCorrectedRecord(): Await<Any> {
        val param = RxHttp.get("thinkWorld/clearAllWrongBook").addQuery("stID", getUserId())
        return param.toParser(ClearAllCorrectedRecordParser())
    }

}
