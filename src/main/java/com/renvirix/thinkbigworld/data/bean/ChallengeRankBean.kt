/*
 * Bundles the strings and lists for a challenge ranking view: card strings, paired s1/s2 selected
 * and unselected variants, and lists of matches, rank entries and reward configs, all carried as
 * plain mutable data.
 */
package com.renvirix.thinkbigworld.data.bean

/**
 * Every property has a default, so a no-argument construction yields empty strings and empty
 * lists. The properties are nullable vars, so any of them can later be set to null and readers
 * must still check for null.
 */
data class ChallengeRankBean(
    var bgCard: String? = "",
    var bottomCard: String? = "",
    var challengeCard: String? = "",
    var firstCard: String? = "",
    var matchListResponses: MutableList<MatchResponses>? = mutableListOf(),
    var matchRankResponseList: MutableList<MatchRankResponse>? = mutableListOf(),
    var rankBgCard: String? = "",
    var rewardConfigEntityList: MutableList<RewardConfigEntity>? = mutableListOf(),
    var s1SelectedCard: String? = "",
    var s2SelectedCard: String? = "",
    var s1UnSelectedCard: String? = "",
    var s2UnSelectedCard: String? = "",
    var secondCard: String? = "",
    var shareCard: String? = "",
    var timeCard: String? = "",
    var s1RankSelected: String? = "",
    var s1RankUnSelected: String? = "",
    var s1RewardSelected: String? = "",
    var s1RewardUnSelected: String? = "",
    var s2RankSelected: String? = "",
    var s2RankUnSelected: String? = "",
    var s2RewardSelected: String? = "",
    var s2RewardUnSelected: String? = ""
)
