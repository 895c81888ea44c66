package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.View

import com.dorvarix.news.databinding.ChatroomLayoutBinding

// The screen's answers to the chat room events that VideoDetailChatroomCallback hands to the main
// thread: removed and unpinned messages, a closed or paused chat room, and server errors. The
// inline chat room and the full-screen one are updated together.

/**
 * Marks the removed messages, so both lists show them as removed in their place.
 */
fun VideoDetailFragment.onDeleteUi(messageTimeIdList: List<String>) {
    chatroomViewModel.chatroomMessages.forEach {
        if (it.messageTimeId in messageTimeIdList) it.isMessageDelete = true
    }
    chatroomAdapter.notifyDataSetChanged()
    try {
        // The full-screen list has an adapter only once full screen was set up.
        chatRoomBoxAdapter.notifyDataSetChanged()
    } catch (e: Exception) {
    }
}

/**
 * Clears the pinned message from both chat rooms.
 */
fun VideoDetailFragment.onUnPinUi() {
    chatroomViewModel.chatroomPinedMessages.clear()
    binding.chatroomLayout.pinnedMessage.removeAllViews()
    try {
        fullScreenPinnedMessage.removeAllViews()
    } catch (e: Exception) {
    }
}

/**
 * The host closed the chat room: the messages and the input give way to the closed notice.
 */
fun VideoDetailFragment.onCloseUi(chatroomLayout: ChatroomLayoutBinding) {
    chatroomLayout.chatroomMessage.visibility = View.GONE
    chatroomLayout.chatroomFooter.visibility = View.GONE
    chatroomLayout.closeChatroom.visibility = View.VISIBLE
    try {
        closedFullScreenChatRoom()
    } catch (e: Exception) {
    }
}

/**
 * The host paused (isOn false) or resumed the chat room.
 */
fun VideoDetailFragment.onToggleUi(isOn: Boolean, chatroomLayout: ChatroomLayoutBinding) {
    if (isOn) {
        chatroomLayout.pauseChatroom.visibility = View.GONE
        chatroomLayout.chatroomMessage.visibility = View.VISIBLE
        chatroomLayout.chatroomFooter.visibility = View.VISIBLE
        try {
            messageTextBox.setOnClickListener(messageBoxOnClickListener)
            fullScreenTextMessage.text = "撰寫留言..."
        } catch (e: Exception) {
        }
    } else {
        chatroomLayout.pauseChatroom.visibility = View.VISIBLE
        chatroomLayout.chatroomMessage.visibility = View.GONE
        chatroomLayout.chatroomFooter.visibility = View.GONE
        try {
            unavailableFullScreenChatRoom()
        } catch (e: Exception) {
        }
    }
}

/**
 * An error named by the server. An ended chat room stops the input in both chat rooms; any other
 * error is about the message just sent, which the chat room service explains in a dialog.
 */
fun VideoDetailFragment.onErrorUi(name: String, chatroomLayout: ChatroomLayoutBinding) {
    onErrorMessage = name
    if (name == "ERR_CHATROOM_ENDED") {
        chatroomLayout.chatroomFooter.visibility = View.GONE
        chatroomLayout.chatroomErrorMsg.visibility = View.VISIBLE
        chatroomLayout.chatroomErrorMsg.text = "抱歉，留言時段已結束"
        try {
            endedFullScreenChatRoom()
        } catch (e: Exception) {
        }
    } else {
        chatroomService?.showInappropriateMessageDialog(name)
    }
}
