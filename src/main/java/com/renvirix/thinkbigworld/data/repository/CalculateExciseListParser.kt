/*
 * Binds ResponseParser to CalculateQuestionBean, the question set returned by
 * getCalculateExciseList.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.CalculateQuestionBean

class CalculateExciseListParser: ResponseParser<CalculateQuestionBean>() {
}
