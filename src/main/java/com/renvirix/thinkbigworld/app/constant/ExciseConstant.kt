/*
 * Groups Int and String constants for exercise regulation type, button type, answer state, target
 * progress state and level, plus two mutable flags held in a process-wide object.
 */
package com.renvirix.thinkbigworld.app.constant

object ExciseConstant {
    /**
     * 通过定时培养方式进行升级
     */
    const val KEY_EXCISE_REGULATION_TYPE_TIME = 0

    /**
     * 通过积累答题数量方式进行升级
     */
    const val KEY_EXCISE_REGULATION_TYPE_COUNT = 1

    /**
     * 计算界面按钮点击的类型：清空按钮
     */
    const val BUTTON_TYPE_CLEAR = 1

    /**
     * 计算界面按钮点击的类型：确定按钮
     */
    const val BUTTON_TYPE_CONFIRM = 2

    /**
     * 用户答题状态：未答
     */
    const val USER_ANSWER_STATE_NOT_ANSWER_YET = -1

    /**
     * 用户答题状态：回答错误
     */
    const val USER_ANSWER_STATE_WRONG = 0

    /**
     * 用户答题状态：回答正确
     */
    const val USER_ANSWER_STATE_RIGHT = 1

    /**
     * Target progress states take the values 0 to 2.
     */
    const val EXCISE_TARGET_PROGRESS_STATE_GO_ING = 0
    const val EXCISE_TARGET_PROGRESS_STATE_FINISH = 1
    const val EXCISE_TARGET_PROGRESS_STATE_LOCKED = 2

    const val EXCISE_LEVEL_0 = "S0"
    const val EXCISE_LEVEL_1 = "S1"
    const val EXCISE_LEVEL_2 = "S2"

    /**
     * Plain vars rather than const, so any caller can change them; the values last for the process
     * lifetime and start false.
     */
    var hasShowExciseTargetAnim = false
    var hasShowExciseComputeAnim = false
}
