/*
 * Holds one poll option's display state: selection flag, title, vote count and percentage.
 */
package com.dorvarix.android.text.iet.model.community.displaymodel

data class VoteItemDisplayModel(
    val optionId: String = "",
    var isSelect: Boolean = false,
    var title: String = "",
    var voteTimes: Int = 0,
    var voteCountPercent: Int = 0
)
