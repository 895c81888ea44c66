/*
 * Handles the result of removing the profile picture. Success means a null URL with the success
 * flag set, which switches the header to the no-photo view and shows a confirmation toast; any
 * other result only shows an error toast.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorvarix.android.text.iet.model.member.ProfilePic
import com.dorvarix.news.R

class MyDetailFragmentRemovePicLambda(
    private val fragment: MyDetailFragment
) : suspend (ProfilePic) -> Unit {
    override suspend fun invoke(pic: ProfilePic) {
        if (pic.profile_url == null && pic.sucess) {
            fragment.view!!.findViewById<ImageView>(R.id.user_icon_with_photo).visibility = View.GONE
            fragment.view!!.findViewById<TextView>(R.id.user_icon_no_photo).visibility = View.VISIBLE
            Toast.makeText(fragment.context, "成功移除圖片", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT).show()
        }
    }
}
