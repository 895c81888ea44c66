/*
 * Reports a photo removal: it succeeds only with a null URL and the success flag set; otherwise
 * the default failure message is shown.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import com.dorvarix.android.text.iet.model.member.ProfilePic

internal fun UserProfileEditActivity.applyRemovedProfilePic(pic: ProfilePic) {
    if (pic.profile_url == null && pic.sucess) {
        setProfilePhoto.removeSuccess()
    } else {
        setProfilePhoto.failMsg("default")
    }
}
