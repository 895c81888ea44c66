/*
 * Shows the user's profile picture on the floating community button. A non-empty profile_url is
 * expanded to a full URL by StringUtil, using preferencesUtils and the profile-pic image type, and
 * is then loaded by Picasso with the default profile icon shown on error. An empty or null URL
 * shows that default icon directly.
 */
package com.dorvarix.android.text.iet.ui.community

import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.dorvarix.android.text.iet.util.general.CommunityImageType
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentTemplatePostListingBinding
import com.squareup.picasso.Picasso

internal suspend fun TemplateCommunityFragment.loadProfilePic(binding: FragmentTemplatePostListingBinding, profilePicUrl: ProfilePic) {
    if (profilePicUrl.profile_url != "" && profilePicUrl.profile_url != null) {
        val picUrl: String = StringUtil.getFullLengthPicUrl(
            profilePicUrl.profile_url,
            preferencesUtils,
            CommunityImageType.PROFILE_PIC.name
        )
        Picasso.get().load(picUrl).error(R.drawable.community_default_profile_icon)
            .into(binding.clCommunityFloatingBtn.ivProfileIcon)
    } else {
        // When the fragment has no context the drawable is null, so the image is cleared.
        binding.clCommunityFloatingBtn.ivProfileIcon.setImageDrawable(
            context?.getResources()?.getDrawable(
                R.drawable.community_default_profile_icon
            )
        )
    }
}
