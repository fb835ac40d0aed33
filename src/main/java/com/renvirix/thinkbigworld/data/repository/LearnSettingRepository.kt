/*
 * Sends the chosen daily physical strength amount for the stored user; the request runs only when
 * the returned Await is awaited.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.util.SpUtils
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object LearnSettingRepository {

    /**
     * 选择预设每日体力时调用该接口
     */
    fun setDailyPhysicalStrength(number: Int): Await<Any> {
        // The user id is read from SpUtils under "key_user_id" each time this method runs.
        return RxHttp.get("thinkWorldApp/setTicket")
            .addQuery("stID", SpUtils.getInt("key_user_id"))
            .addQuery("number", number)
            .toParser(LearnSettingSetDailyPhysicalStrengthParser())
    }
}
