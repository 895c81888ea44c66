/*
 * Shows a member's profile picture in the given ImageView, loading a full-length URL via Picasso
 * or falling back to the default profile icon.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import android.widget.ImageView
import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.dorvarix.android.text.iet.util.general.CommunityImageType
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

internal fun ThemeListingFragment.showProfilePic(
    pic: ProfilePic,
    userIcon: ImageView
) {

    // Both null and empty URLs take the default icon branch.
    if (pic.profile_url != "" && pic.profile_url != null) {
        val url : String?
            url = StringUtil.getFullLengthPicUrl(
                pic.profile_url,
                preferencesUtils,
                CommunityImageType.PROFILE_PIC.name
            )
        Picasso.get().load(url)
            .error(R.drawable.community_default_profile_icon)
            .into(userIcon)
    } else {
        // With no attached context the safe calls yield null, so the view is cleared instead of
        // showing the icon.
        userIcon.setImageDrawable(context?.resources?.getDrawable(R.drawable.community_default_profile_icon))
    }
}
