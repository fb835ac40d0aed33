/*
 * Binds ResponseParser to WrongQuestionDetail, the decoded reply of getWrongQuesById.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail

class WrongQuesByIdParser :ResponseParser<WrongQuestionDetail>()
