/*
 * Plain data holder for one question record, with several values in paired forms (a base field and
 * a matching one ending in 2); the generated data-class members compare, copy and print it.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Only is_correct, checkUrl, practiceUrl and analysis are var, so only these can change after
 * construction; level, right_answer_url, checkUrl, practiceUrl and analysis are the only nullable
 * fields, and every other field must be non-null.
 */
data class WrongQuestionDetail(
    val ability: String,
    val ans_num: Int,
    val ans_num2: Int,
    val ans_right_iid: String,
    val ans_right_num: Int,
    val ans_right_num2: Int,
    val ans_size: String,
    val ans_size2: String,
    val bg_pic: String,
    val difficulty: String,
    val id: Int,
    var is_correct: Int,
    val item_pic: String,
    val item_pic2: String,
    val position_forEach_ans: String,
    val position_forEach_ans2: String,
    val position_forEach_ques: String,
    val position_forEach_ques2: String,
    val question: String,
    val tag1: String,
    val tag2: String,
    val type: String,
    val up_dates: String,
    val user_ans_angle: String,
    val user_ans_iid: String,
    val user_ans_num: Int,
    val user_ans_positon: String,
    val image_url: String,
    val level: String?,
    val right_answer_url: String?,
    var checkUrl: String?,
    var practiceUrl:String?,
    var analysis: String?
)
