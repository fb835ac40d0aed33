/*
 * Fetches limit treasure data for a given level and the stored user.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.data.response.LimitTreasureResponse
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object LimitTreasureRepository {

    fun getLimitTreasure(level: String): Await<LimitTreasureResponse> {
        // Sends stID from SpUtils key "key_user_id" and passes the level string unchanged.
        return RxHttp.get("thinkWorld/mysteryIndex")
            .addQuery("stID", SpUtils.getInt("key_user_id"))
            .addQuery("level", level)
            .toParser(LimitTreasureParser())
    }
}
