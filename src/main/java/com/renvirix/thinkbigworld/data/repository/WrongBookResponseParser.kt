/*
 * Decodes the paged getWrongBook reply into WrongQuestionResponse through ResponseParser.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.response.WrongQuestionResponse

class WrongBookResponseParser:ResponseParser<WrongQuestionResponse>(){

}
