/*
 * Chooses between the photo icon and the text icon. With a URL, it stores it as plusImageUrl,
 * rewrites the path with the configured icon settings and loads the result with Picasso. With an
 * empty or null URL, only the text icon shows.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.squareup.picasso.Picasso
import java.util.regex.Pattern

class ProfilePicBinder(
    private val fragment: NewMyDetailFragment,
    private val userIconWithPhoto: ImageView,
    private val userIconNoPhoto: TextView
) {
    fun bind(profilePic: ProfilePic) {
        when (profilePic.profile_url) {
            "", null -> {
                userIconWithPhoto.visibility = View.GONE
                userIconWithPhoto.isClickable = true
                userIconNoPhoto.visibility = View.VISIBLE
                userIconNoPhoto.isClickable = true
            }
            else -> {
                fragment.plusImageUrl = profilePic.profile_url
                val ratio = fragment.preferencesUtils.memberReg.profile.icon.ratio
                val resizeMethod = fragment.preferencesUtils.memberReg.profile.icon.resize_method
                val width = fragment.preferencesUtils.memberReg.profile.icon.width
                var matchText = ""
                val pattern = "\\/p.*\\/"
                val r = Pattern.compile(pattern)
                val m = r.matcher(fragment.plusImageUrl)
                // With no match, matchText stays empty, and the replace below also finds nothing,
                // so the URL loads unchanged.
                if (m.find()) {
                    matchText = m.group(0)
                }
                // Append the configured icon size to the path segment of the image URL
                val resultImage = fragment.plusImageUrl.replace(
                    "\\/p.*\\/".toRegex(),
                    "$matchText$width-$ratio-$resizeMethod/".toRegex().toString()
                )
                Picasso.get().load(resultImage).into(userIconWithPhoto)
                userIconWithPhoto.visibility = View.VISIBLE
                userIconWithPhoto.isClickable = true
                userIconNoPhoto.visibility = View.GONE
                userIconNoPhoto.isClickable = true
            }
        }
    }
}
