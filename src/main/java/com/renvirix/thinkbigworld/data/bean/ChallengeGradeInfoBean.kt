/*
 * Carries a single required, non-null cover URL string.
 */
package com.renvirix.thinkbigworld.data.bean

data class ChallengeGradeInfoBean(val coverUrl: String)
