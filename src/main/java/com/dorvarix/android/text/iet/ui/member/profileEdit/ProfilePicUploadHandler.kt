/*
 * Shows the saved photo only when its URL is non-empty and non-null and success is set; otherwise
 * the upload-failure message is shown.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import com.dorvarix.android.text.iet.model.member.ProfilePic

internal fun UserProfileEditActivity.applyUploadedProfilePic(pic: ProfilePic) {
    if (pic.profile_url != "" && pic.sucess && pic.profile_url != null) {
        setProfilePhoto.setImage(this, pic.profile_url, true, true)
    } else {
        setProfilePhoto.failMsg("uploadFail")
    }
}
