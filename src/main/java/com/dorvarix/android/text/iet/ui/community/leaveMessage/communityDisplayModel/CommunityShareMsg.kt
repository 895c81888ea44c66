/*
 * Mutable holder for a share message's remark, url and title, each defaulting to an empty string.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

data class CommunityShareMsg (
    var remark : String = "",
    var url : String = "",
    var title : String = "")
