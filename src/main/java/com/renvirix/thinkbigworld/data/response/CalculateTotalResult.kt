/*
 * Mutable result holder whose fields all have defaults, so it can be built with no arguments.
 */
package com.renvirix.thinkbigworld.data.response

data class CalculateTotalResult(
    var questionCount: Int = 0,
    var trainTime: String? = "",
    var precisionCount: Double? = 0.0,
    var questionTotalCount: String? = "",
    var modelName:String?=""
)
