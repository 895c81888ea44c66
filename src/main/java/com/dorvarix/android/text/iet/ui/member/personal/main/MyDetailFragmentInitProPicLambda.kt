/*
 * Applies a profile picture result to the two header views. With a URL, it stores the URL on the
 * fragment, rewrites it to a sized icon variant using the stored member-profile icon settings, and
 * loads it into the photo view with Picasso. Without a URL, it shows the no-photo view instead.
 * Either view may be null and is then skipped.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.squareup.picasso.Picasso
import java.util.regex.Pattern

class MyDetailFragmentInitProPicLambda(
    private val fragment: MyDetailFragment,
    private val userIconWithPhoto: ImageView?,
    private val userIconNoPhoto: TextView?
) : suspend (ProfilePic) -> Unit {
    override suspend fun invoke(pic: ProfilePic) {
        // Empty and null URLs both take the no-photo branch, and each branch leaves both views
        // clickable.
        if (pic.profile_url != "" && pic.profile_url != null) {
            fragment.plusImageUrl = pic.profile_url

            val ratio = fragment.preferencesUtils.memberReg.profile.icon.ratio
            val resize = fragment.preferencesUtils.memberReg.profile.icon.resize_method
            val w = fragment.preferencesUtils.memberReg.profile.icon.width

            // Swap the path segment for the sized variant of the icon
            val p = Pattern.compile("\\/p.*\\/")
            val m = p.matcher(fragment.plusImageUrl!!)
            var sub = ""
            if (m.find()) {
                sub = m.group(0)
            }
            // The greedy pattern spans from the first "/p" to the last slash, so with width 200,
            // ratio 1 and resize method fit, "/x/pics/u1/a.jpg" becomes
            // "/x/pics/u1/200-1-fit/a.jpg"; with no match, the URL is left as it is.
            val result = fragment.plusImageUrl!!.replace(
                Regex("\\/p.*\\/"), Regex(
                    sub + w + "-" + ratio + "-" + resize + "/"
                ).toString()
            )

            userIconWithPhoto?.let { iconWithPhoto ->
                Picasso.get().load(result).into(iconWithPhoto)
                iconWithPhoto.visibility = View.VISIBLE
                iconWithPhoto.isClickable = true
            }
            userIconNoPhoto?.let { iconNoPhoto ->
                iconNoPhoto.visibility = View.GONE
                iconNoPhoto.isClickable = true
            }

        } else {
            userIconWithPhoto?.let { iconWithPhoto ->
                iconWithPhoto.visibility = View.GONE
                iconWithPhoto.isClickable = true
            }
            userIconNoPhoto?.let { iconNoPhoto ->
                iconNoPhoto.visibility = View.VISIBLE
                iconNoPhoto.isClickable = true
            }
        }
    }
}
