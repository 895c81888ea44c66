/*
 * Orders theme tag display models by ascending startPos, the same rule the stock comparator uses,
 * so both lists sort by position.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel

class LeaveMessageViewModelMainTagForTemplateCommunitySortedBy2<T> : Comparator<ThemeTagDisplayModel> {
    override fun compare(o: ThemeTagDisplayModel, o1: ThemeTagDisplayModel): Int {
        return compareValues(o.startPos, o1.startPos)
    }
}
