/*
 * Shows the starting profile photo: an empty or null URL leaves the no-photo placeholder
 * clickable; otherwise the photo at that URL is loaded.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import com.dorvarix.android.text.iet.model.member.ProfilePic

internal fun UserProfileEditActivity.applyInitialProfilePic(pic: ProfilePic) {
    if (pic.profile_url == "" || pic.profile_url == null) {
        setProfilePhoto.clickableNoPhoto(true)
    } else {
        setProfilePhoto.setImage(this, pic.profile_url, true, false)
    }
}
