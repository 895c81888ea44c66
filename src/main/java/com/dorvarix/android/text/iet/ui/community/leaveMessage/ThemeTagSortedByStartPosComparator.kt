/*
 * Orders theme tag models by ascending startPos, matching the order the tags appear in the
 * rewritten text; equal positions compare as 0.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel

internal class ThemeTagSortedByStartPosComparator : Comparator<ThemeTagDisplayModel> {
    override fun compare(
        first: ThemeTagDisplayModel,
        second: ThemeTagDisplayModel
    ): Int {
        return compareValues(first.startPos, second.startPos)
    }
}
