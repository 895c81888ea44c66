/*
 * Orders stock search models by ascending startPos, which is the order their tokens appear in the
 * text.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

internal class StockSearchSortedByStartPosComparator : Comparator<StockSearchDisplayModel> {
    override fun compare(
        first: StockSearchDisplayModel,
        second: StockSearchDisplayModel
    ): Int {
        return compareValues(first.startPos, second.startPos)
    }
}
