/*
 * Adds one incoming message to the shared chat list and refreshes both the inline list and the
 * full-screen message box. Each view scrolls only if it was already at the bottom.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log

import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg

fun VideoDetailFragment.handleChatroomMessage(message: ChatroomMsg) {

    val oldSize = chatroomViewModel.chatroomMessages.size
    // Both bottom checks run before the add, so they reflect where the user was before the new row
    // appeared.
    val atBottom = isBottomOf(binding.chatroomLayout.chatroomMsgRecyclerView)
    val fullScreenAtBottom = isBottomOf(chatRoomBoxRecyclerView)

    chatroomViewModel.chatroomMessages.add(message)
    Log.d(
        "onMessage",
        "${chatroomViewModel.chatroomMessages.size}, add message: $message"
    )
    chatroomAdapter.submitList(chatroomViewModel.chatroomMessages)
    // oldSize is the index the new message takes, so a list of 10 items gets the new row at
    // position 10.
    chatroomAdapter.notifyItemInserted(oldSize)
    if (atBottom) {
        chatroomScrollToBottom(false)
    }

    chatRoomBoxAdapter.submitList(chatroomViewModel.chatroomMessages)
    chatRoomBoxAdapter.notifyItemInserted(oldSize)
    if (chatRoomBoxRecyclerView != null && fullScreenAtBottom) {
        chatroomScrollToBottom(true)
    }
}
