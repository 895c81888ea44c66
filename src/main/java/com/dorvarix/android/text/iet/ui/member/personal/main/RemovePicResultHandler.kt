/*
 * Applies a remove-picture result to the fragment's view: success hides the photo icon, shows the
 * no-photo placeholder and toasts; anything else shows the generic error toast.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.dorvarix.news.R

class RemovePicResultHandler(private val fragment: NewMyDetailFragment) {
    fun handle(pic: ProfilePic) {
        // Success needs sucess true and profile_url null; a true result that still carries a URL
        // counts as failure.
        if (pic.profile_url == null && pic.sucess) {
            fragment.view!!
                .findViewById<ImageView>(R.id.user_icon_with_photo).visibility =
                View.GONE
            fragment.view!!
                .findViewById<TextView>(R.id.user_icon_no_photo).visibility =
                View.VISIBLE
            Toast.makeText(fragment.context, "成功移除圖片", Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
