/*
 * Handles a remove-picture result by showing the no-photo icon only when the call succeeded and no
 * URL remains.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import android.view.View
import android.widget.Toast

import com.dorvarix.android.text.iet.model.member.ProfilePic

internal class NewMyDetailRemovePicAction(private val fragment: NewMyDetailFragment) : suspend (ProfilePic) -> Unit {
    override suspend fun invoke(result: ProfilePic) {
        // A success with a URL still present counts as an error.
        if (result.profile_url == null && result.sucess) {
            fragment.mBinding.userIconWithPhoto.visibility = View.GONE
            fragment.mBinding.userIconNoPhoto.visibility = View.VISIBLE
            Toast.makeText(fragment.context, "成功移除圖片", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(fragment.context, "未知錯誤", Toast.LENGTH_SHORT).show()
        }
    }
}
