/*
 * Holds one report reason: its id, optional text and whether it is selected.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

data class CommunityReportReasonDisplayModel(
        val reason: String?,
        val id: String,
        val isSelect: Boolean
)
