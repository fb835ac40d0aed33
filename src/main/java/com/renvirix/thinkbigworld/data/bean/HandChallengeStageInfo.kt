/*
 * Carries one challenge's stage data: its id, name, grade texts, card and popup images, and the
 * list of checkpoints.
 */
package com.renvirix.thinkbigworld.data.bean

data class HandChallengeStageInfo (

    var alertBgUrl: String? = ""  //弹窗背景，包括倒计时部分
    , var cardUrl: String? = ""   //页面上的卡片
    , var challengeId: Int? = 0   //挑战id
    , var checkpointList: List<ChallengeStageItem>? = arrayListOf()   //关卡列表
    , var detail: String? = ""    //等级说明
    , var grade: String? = ""    //等级说明
    , var name: String? = ""
)
