/*
 * Holds one community user's profile data, with a default for every field so an empty instance can
 * be built, and is Parcelable so it can travel between Android components.
 */
package com.dorvarix.android.text.iet.model.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties; verifiedBadge alone is
 * nullable, so readers must handle null as well as false.
 */
@Parcelize
data class CommunityUserInfo(
    var nofLikedTags: Int = 0,
    var nofFollowers: Int = 0,
    var shareMsg: CommunityShareMsg = CommunityShareMsg(),
    var name: String = "",
    var isBlocked: Boolean = false,
    var imagePath: String = "",
    var id: String = "",
    var communityDescription: String = "",
    var communityBanner: String = "",
    var badges: Badges = Badges(),
    var verifiedBadge: Boolean? = false,
    var verifiedBadgeDescription: String = ""
): Parcelable
