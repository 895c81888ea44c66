/*
 * Orders stock search display models by ascending startPos, so sorting places them by position.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

class LeaveMessageViewModelMainTagForTemplateCommunitySortedBy1<T> : Comparator<StockSearchDisplayModel> {
    override fun compare(o: StockSearchDisplayModel, o1: StockSearchDisplayModel): Int {
        return compareValues(o.startPos, o1.startPos)
    }
}
