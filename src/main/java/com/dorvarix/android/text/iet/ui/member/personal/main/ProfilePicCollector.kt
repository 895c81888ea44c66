/*
 * Shows either the user's photo or a text placeholder, depending on a profile picture value. When
 * a URL is present, it stores the URL on the fragment and rewrites its path to carry the
 * configured icon width, ratio and resize method. It then loads the rewritten URL with Picasso.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.squareup.picasso.Picasso
import java.util.regex.Pattern

internal class ProfilePicCollector(private val fragment: NewMyDetailFragment,
                                   private val userIconWithPhoto: ImageView,
                                   private val userIconNoPhoto: TextView) {
    fun onProfilePic(it: ProfilePic) {
        if (it.profile_url != "" && it.profile_url != null) {
            fragment.plusImageUrl = it.profile_url.toString()
            val ratio: String? = fragment.preferencesUtils.memberReg.profile.icon.ratio
            val resizeMethod: String? = fragment.preferencesUtils.memberReg.profile.icon.resize_method
            val width: Int = fragment.preferencesUtils.memberReg.profile.icon.width
            val pat = Pattern.compile("\\/p.*\\/")
            val m = pat.matcher(fragment.plusImageUrl)
            var string = ""
            if (m.find()) {
                string = m.group(0)
            }
            // The pattern is greedy, so it spans from the first "/p" to the last slash. The match
            // is kept and width-ratio-method plus a slash is added after it, e.g. "/p/" with width
            // 200 becomes "/p/200-r-m/". Without a match, nothing is replaced.
            val resizedUrl = Regex("\\/p.*\\/").replace(fragment.plusImageUrl, Regex("$string$width-$ratio-$resizeMethod/").toString())

            Picasso.get()
                .load(resizedUrl)
                .into(userIconWithPhoto)
            userIconWithPhoto.visibility = View.VISIBLE
            userIconWithPhoto.isClickable = true
            userIconNoPhoto.visibility = View.GONE
            userIconNoPhoto.isClickable = true
        } else {
            userIconWithPhoto.visibility = View.GONE
            userIconWithPhoto.isClickable = true
            userIconNoPhoto.visibility = View.VISIBLE
            userIconNoPhoto.isClickable = true
        }
    }
}
