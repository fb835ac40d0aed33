/*
 * Decodes the saveExciseAnswerResult reply into SaveExciseResult through the shared
 * ResponseParser.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.SaveExciseResult

class SaveExciseAnswerResultParser:ResponseParser<SaveExciseResult>() {
}
