/*
 * Models the rows of a member event list: an event item or a win-list header text.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent

import com.dorvarix.android.text.iet.model.member.MemberEvent

/**
 * Sealed, so a `when` over these rows can cover both kinds without an else branch.
 */
sealed class MemberEventUiModel {

    data class MemberEventItem(val memberEvent: MemberEvent) : MemberEventUiModel()
    data class WinListHeader(val header: String) : MemberEventUiModel()

}
