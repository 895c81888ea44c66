/*
 * Shows a member's profile picture in the given ImageView. Picasso loads the picture from a built
 * URL, and the default profile icon is used when no URL is set or the load fails.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

import android.widget.ImageView

import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.dorvarix.android.text.iet.util.general.CommunityImageType
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

internal class ProfilePicLoader(
    private val fragment: CommunityPostListingFragment,
    private val icon: ImageView
) {
    operator fun invoke(pic: ProfilePic) {
        // Both an empty and a null profile_url take the default-icon branch.
        if (pic.profile_url != "" && pic.profile_url != null) {
            // StringUtil turns the stored value into the URL Picasso loads, using the fragment's
            // preferences and the PROFILE_PIC type name.
            val avatarUrl = StringUtil.getFullLengthPicUrl(
                pic.profile_url,
                fragment.preferencesUtils,
                CommunityImageType.PROFILE_PIC.name
            )
            // The error drawable replaces the image only when the network or decode step fails.
            Picasso.get()
                .load(avatarUrl)
                .error(R.drawable.community_default_profile_icon)
                .into(icon)
        } else {
            // Without a context the icon is cleared
            icon.setImageDrawable(fragment.context?.resources?.getDrawable(R.drawable.community_default_profile_icon))
        }
    }
}
