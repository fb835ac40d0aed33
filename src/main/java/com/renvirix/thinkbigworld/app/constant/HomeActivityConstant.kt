/*
 * String jump-type codes "0" to "6", so they must be compared as strings, not Ints.
 */
package com.renvirix.thinkbigworld.app.constant

object HomeActivityConstant {
    /**
     * 错题本
     */
    const val JUMP_TYPE_ERROR_NOTE = "0"

    /**
     * 课时目标答题
     */
    const val JUMP_TYPE_TARGET_EXCISE = "1"

    /**
     * 百日冲刺界面
     */
    const val JUMP_TYPE_CHALLENGE = "2"

    /**
     * 计算大考验界面
     */
    const val JUMP_TYPE_EXCISE_CALCULATE = "3"

    /**
     * 活动H5界面
     */
    const val JUMP_TYPE_ACTIVITY = "4"

    /**
     * 领取悬浮框金币界面
     */
    const val JUMP_TYPE_GET_REWARD_COIN = "5"

    /**
     * 领取悬浮框VIP界面
     */
    const val JUMP_TYPE_GET_REWARD_VIP = "6"
}
