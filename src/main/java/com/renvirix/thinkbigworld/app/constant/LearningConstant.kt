/*
 * Three Int limits: 3, 6 and 999.
 */
package com.renvirix.thinkbigworld.app.constant

object LearningConstant {
    const val DAILY_PHYSICAL_STRENGTH_LIMIT_1 = 3
    const val DAILY_PHYSICAL_STRENGTH_LIMIT_2 = 6
    const val DAILY_PHYSICAL_STRENGTH_LIMIT_NO = 999
}
