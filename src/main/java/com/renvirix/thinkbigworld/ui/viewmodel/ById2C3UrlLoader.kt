/*
 * Fetches a URL record for a numeric id from ErrorRecordRepository, then picks which of the
 * model's LiveData fields gets it by that id. For ids 6, 22 and 34 the posted string is the
 * record's url joined directly to its version, then a query built from stored user details. Id 37
 * posts url plus version with no query, and id 14 posts the raw response object. Any other id is
 * still fetched, but nothing is posted.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.util.SpUtils
import com.renvirix.thinkbigworld.app.util.getLevel
import com.renvirix.thinkbigworld.app.util.getPhone
import com.renvirix.thinkbigworld.app.util.getSex
import com.renvirix.thinkbigworld.app.util.getUserId
import com.renvirix.thinkbigworld.data.repository.ErrorRecordRepository

class ById2C3UrlLoader(
    private val id: Int,
    private val model: HomeWebViewModel
) {
    suspend fun load() {
        val urlResponse = ErrorRecordRepository.getById2C3Url(id).await()
        // Example: id 37 with url "a/" and version "v2" posts "a/v2", while id 34 appends
        // "?userid=...&sex=..." to that same string.
        when (id) {
            6 -> {
                model.homeUrlLiveData.postValue(
                    urlResponse.url + urlResponse.version + "?token=${SpUtils.getString("key_token")}&phone=${getPhone()}&userid=${getUserId()}&level=${getLevel()}"
                )
            }
            37 -> {
                model.exchangeUrlLiveData.postValue(
                    urlResponse.url + urlResponse.version
                )
            }

            14 -> {
                model.shareUrlLiveData.postValue(urlResponse)
            }

            // Sex here is read directly as an int from SpUtils under "key_sex", whereas id 34 gets
            // it through getSex().
            22 -> {
                model.challengeUrlLiveData.postValue(
                    urlResponse.url + urlResponse.version + "?phone=${getPhone()}&userid=${getUserId()}&level=${getLevel()}&sex=${
                        SpUtils.getInt(
                            "key_sex"
                        )
                    }"
                )
            }

            34 -> {
                model.homeChildAnimalUrlLiveData.postValue(
                    urlResponse.url + urlResponse.version + "?userid=${getUserId()}&sex=${getSex()}"
                )
            }
        }
    }
}
