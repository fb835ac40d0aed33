/*
 * Carries ranking data (ids, counts, URLs, user name, rank status and a TrainRankResponse list);
 * every field is nullable and defaulted.
 */
package com.renvirix.thinkbigworld.data.bean

data class ExciseTrainRankDetail(
            var modelId: Int? = 0,
            var questionCount: Int? = 0,
            var stDIdIconUrl: String? = "",
            var trainRankResponses: List<TrainRankResponse>? = arrayListOf(),
            var userName: String? = "",
            var imgUrl: String? = "",
            var rankStatus: Int? = 0)
