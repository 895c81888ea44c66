/*
 * Shows a community member's profile picture in an image view. It either loads the picture from a
 * built URL with Picasso or falls back to a bundled default icon.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community

import android.widget.ImageView
import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.dorvarix.android.text.iet.util.general.CommunityImageType
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class ProfilePicBinder(private val fragment: PortfolioCommunityListingFragment, private val icon: ImageView) {

    fun bind(pic: ProfilePic) {
        // A null or empty URL shows the default icon with no network load.
        if (pic.profile_url == "" || pic.profile_url == null) {
            icon.setImageDrawable(fragment.context?.resources?.getDrawable(R.drawable.community_default_profile_icon))
        } else {
            pic.profile_url?.let {
                // Turns the stored path into a full URL using the fragment's preferences and the
                // profile-picture type name.
                val url: String = StringUtil.getFullLengthPicUrl(
                    it, fragment.preferencesUtils, CommunityImageType.PROFILE_PIC.name
                )
                // When the load fails, Picasso shows the same default icon.
                Picasso.get().load(url).error(
                    R.drawable.community_default_profile_icon
                ).into(icon)
            }

        }
    }
}
