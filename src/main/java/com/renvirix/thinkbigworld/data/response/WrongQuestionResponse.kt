/*
 * Wraps one page of wrong-question details with total page and item counts.
 */
package com.renvirix.thinkbigworld.data.response

import com.renvirix.thinkbigworld.data.bean.WrongQuestionDetail

data class WrongQuestionResponse(
    val totalPage: Int,

    val totalSize: Int,

    val pagerList: List<WrongQuestionDetail>
)
