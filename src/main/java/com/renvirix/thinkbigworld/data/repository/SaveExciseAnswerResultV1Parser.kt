/*
 * Binds ResponseParser to CalculateTotalResult, the summary data returned by
 * saveExciseAnswerResultV1.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.response.CalculateTotalResult

class SaveExciseAnswerResultV1Parser: ResponseParser<CalculateTotalResult>() {
}
