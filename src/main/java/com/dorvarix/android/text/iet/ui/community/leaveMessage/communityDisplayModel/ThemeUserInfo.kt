/*
 * Holds a theme's background image with its size, a user name and icon, a tag name and an optional
 * CommunityShareMsg, all with empty or zero defaults; it isn't Parcelable.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

data class ThemeUserInfo(val backgroundImage: String = "",
                         val width : Int = 0,
                         val height: Int = 0,
                         val userName: String = "",
                         val userIcon: String = "",
                         val tagName: String = "",
                         val shareMessage : CommunityShareMsg? = null
                                )
