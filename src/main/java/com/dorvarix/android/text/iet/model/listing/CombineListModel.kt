/*
 * Pairs a named full list of content results with on-click segments and a no-data flag.
 */
package com.dorvarix.android.text.iet.model.listing

import androidx.annotation.Keep

@Keep
data class CombineListModel(
    var fullListDisplayName: String = "",
    var fullList: List<MainContentResultModel> = arrayListOf(),
    var onClickList: List<MatchingSegmentModel> = arrayListOf(),
    var noData: Boolean = false,
)
