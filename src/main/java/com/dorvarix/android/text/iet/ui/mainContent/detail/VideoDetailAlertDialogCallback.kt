package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Intent

import com.dorvarix.android.text.iet.service.chatroom.ChatroomService
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity

/**
 * The chat room's login dialog sends the user to the login page; the screen hears back through
 * request code 0 with the current video.
 */
class VideoDetailAlertDialogCallback(private val fragment: VideoDetailFragment) : ChatroomService.ChatroomAlertDialogCallback {
    override fun goToLogin() {
        fragment.startActivityForResult(Intent(fragment.mContext, UserLoginRegActivity::class.java).apply {
            putExtra("videoId", fragment.videoId)
        }, 0)
    }
}
