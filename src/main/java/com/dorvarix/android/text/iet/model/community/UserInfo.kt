/*
 * Holds a community user's profile fields, each defaulting to an empty string, false or a new
 * CommunityShareMsg, and maps them into a CommunityUserInfo.
 */
package com.dorvarix.android.text.iet.model.community

data class UserInfo(
    var id: String = "",
    var imagePath: String = "",
    var name: String = "",
    var verifiedBadge: Boolean = false,
    var verifiedBadgeDescription: String = "",
    var shareMsg: CommunityShareMsg = CommunityShareMsg()
) {
    fun convertToCommunityUserInfo(): CommunityUserInfo {
        // Maps all six fields by name, so a field added to UserInfo is dropped here unless it is
        // also added to this call.
        return CommunityUserInfo(
            id = id,
            imagePath = imagePath,
            name = name,
            verifiedBadge = verifiedBadge,
            verifiedBadgeDescription = verifiedBadgeDescription,
            shareMsg = shareMsg,
        )
    }
}
