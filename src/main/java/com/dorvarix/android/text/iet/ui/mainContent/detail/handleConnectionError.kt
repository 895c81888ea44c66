/*
 * Puts the chat room into its connection-error state: it clears messages, hides the inline message
 * list and footer, shows an error panel, and turns the full-screen box into a refresh prompt. Both
 * refresh buttons check connectivity first and show a toast when offline. The inline button
 * re-initialises the chat service during playback and refetches otherwise. The full-screen button
 * re-initialises the service and restores the compose text, click handler and hidden icons.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.View
import android.widget.Toast

import com.dorvarix.android.text.iet.util.general.ConnectivityUtil

fun VideoDetailFragment.handleConnectionError() {
    cleanUpMessage()
    binding.let {

        // Any exception while updating the inline layout is swallowed, so the full-screen controls
        // below are still updated.
        try {
            // no connection
            it.chatroomLayout.chatroomMessage.visibility = View.GONE
            it.chatroomLayout.chatroomFooter.visibility = View.GONE
            it.chatroomLayout.connectionErrorChatroom.visibility = View.VISIBLE
            it.chatroomLayout.connectionErrorMsg.text = "聊天室未能顯示"
            it.chatroomLayout.refreshChatroom.setOnClickListener {
                if (ConnectivityUtil.isConnected(context)) {
                    if (isPlaying) {
                        chatroomService?.init("onConnectionErr")
                    } else {
                        initFetch()
                    }
                } else {
                    Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception){

        }

        // full screen
        fullScreenTextMessageIcon.visibility = View.VISIBLE
        fullScreenRefreshChatRoom?.visibility = View.VISIBLE
        fullScreenTextMessage.text = "聊天室未能顯示"
        // The compose box stays unclickable until the full-screen refresh runs while connected.
        messageTextBox.setOnClickListener(null)
        fullScreenRefreshChatRoom?.setOnClickListener {
            if (ConnectivityUtil.isConnected(context)) {
                chatroomService?.init("onConnErr2")
                messageTextBox.setOnClickListener(messageBoxOnClickListener)
                fullScreenTextMessage.text = "撰寫留言..."
                fullScreenTextMessageIcon.visibility = View.GONE
                fullScreenRefreshChatRoom?.visibility = View.GONE
            } else {
                Toast.makeText(context, "請檢查網絡連線", Toast.LENGTH_LONG).show()
            }
        }
    }
}
