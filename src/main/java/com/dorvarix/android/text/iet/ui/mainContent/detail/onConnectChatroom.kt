/*
 * Fills the chat room after a connection succeeds by replacing the shared message and pinned
 * lists, rebuilding the inline and full-screen pinned views, and then setting panel visibility
 * from the live-chat permissions. Incoming messages are stored in reverse, so the last index that
 * both lists scroll to holds the first element of the input. The progress layout is hidden only at
 * the end, after both adapters have the new list.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dorvarix.android.text.iet.service.chatroom.ChatroomAdapter
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PinMessageBinding
import com.dorvarix.news.databinding.VideoDetailFragmentBinding
import com.squareup.picasso.Picasso

fun VideoDetailFragment.onConnectChatroom(
    binding: VideoDetailFragmentBinding,
    messages: List<ChatroomMsg>,
    pinedMessages: List<ChatroomMsg>
) {

    chatroomViewModel.chatroomMessages.clear()
    chatroomViewModel.chatroomMessages.addAll(messages.reversed())

    chatroomViewModel.chatroomPinedMessages.clear()
    chatroomViewModel.chatroomPinedMessages.addAll(pinedMessages)

    chatroomAdapter.submitList(chatroomViewModel.chatroomMessages)
    chatroomAdapter.notifyDataSetChanged()
    binding.chatroomLayout.chatroomMsgRecyclerView.scrollToPosition(chatroomViewModel.chatroomMessages.size - 1)

    binding.chatroomLayout.pinnedMessage.removeAllViews()
    for (msg in chatroomViewModel.chatroomPinedMessages) {

        // Each pinned message gets its own row, inflated with no parent and added to the pinned
        // container below.
        val pinedMessageBinding = PinMessageBinding.inflate(layoutInflater, null, false)

        // A null icon URL loads the default profile drawable, and a failed URL load also falls
        // back to that drawable.
        if (msg.iconURL != null) {
            Picasso.get()
                .load(msg.iconURL)
                .error(R.drawable.profile_icon)
                .into(pinedMessageBinding.icon)
        } else {
            Picasso.get().load(R.drawable.profile_icon)
                .into(pinedMessageBinding.icon)
        }

        val displayName = msg.displayName
        val messageTime = DateUtil.formatChatroomMsgTime(msg.messageTime)
        val message = msg.message
        // The fields are separated by two tab characters, which is why the name span starts at
        // messageTime.length + 2. For example, a 5-character time puts the name at offset 7, and
        // its span ends at 7 plus the name length.
        val tabMessage = SpannableStringBuilder.valueOf("$messageTime\t\t$displayName\t\t$message")

        // set color into message time
        tabMessage.setSpan(
            ChatroomAdapter.RelativeSizeColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.gray_6C6B6B
                ), .8f
            ),
            0,
            messageTime.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // set color into display name
        tabMessage.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.gray_9FA3A8
                )
            ),
            messageTime.length + 2,
            messageTime.length + 2 + displayName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        pinedMessageBinding.messageContent.text = tabMessage

        binding.chatroomLayout.pinnedMessage.addView(pinedMessageBinding.root)

        try {
            // The full-screen container is cleared on every pass of the loop, so afterwards it
            // holds only the last pinned message's box.
            fullScreenPinnedMessage?.removeAllViews()
            val messageBox =
                LayoutInflater.from(mContext).inflate(R.layout.chatroom_message_box_item, null, false)
            val leftBoard = messageBox.findViewById<View>(R.id.left_board)
            val messageText = messageBox.findViewById<TextView>(R.id.message)
            val messageName = messageBox.findViewById<TextView>(R.id.name)
            val messageIcon = messageBox.findViewById<TextView>(R.id.icon)
            val messageTimeText = messageBox.findViewById<TextView>(R.id.time)
            messageBox.alpha = 1f
            leftBoard.visibility = View.VISIBLE
            messageText.text = message
            messageName.text = displayName
            messageTimeText.text = messageTime
            // The icon font is loaded from assets on each pass. If the asset is missing, the
            // exception is caught below and that box is not added.
            val font: Typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            messageIcon.typeface = font
            messageIcon.text = "\ue93c"
            fullScreenPinnedMessage?.addView(messageBox)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    showChatRoomAnimation()
    disableRefresh()

    // All three alternative panels are hidden first, so only the branch below decides which of
    // them shows.
    binding.chatroomLayout.chatroomLoginLayout.visibility = View.GONE
    binding.chatroomLayout.connectionErrorChatroom.visibility = View.GONE
    binding.chatroomLayout.pauseChatroom.visibility = View.GONE

    // Read permission shows the messages. Without it, showLogin chooses between the login layout
    // and the error layout.
    if (liveChatInfo.read_permission) {
        binding.chatroomLayout.chatroomMessage.visibility = View.VISIBLE
        // write permission first, then whether login is offered
        if (liveChatInfo.write_permission) {
            binding.chatroomLayout.chatroomFooter.visibility = View.VISIBLE
        } else {
            // Without write permission, the footer still shows when login is offered. Otherwise
            // the pause panel replaces the footer and shows write_errorMsg.
            if (liveChatInfo.showLogin) {
                binding.chatroomLayout.chatroomFooter.visibility = View.VISIBLE
            } else {
                binding.chatroomLayout.chatroomFooter.visibility = View.GONE
                binding.chatroomLayout.pauseChatroom.visibility = View.VISIBLE
                binding.chatroomLayout.chatroomErrorMsg.text =
                    liveChatInfo.write_errorMsg
            }
        }
    } else {
        if (!liveChatInfo.showLogin) {
            showErrorLayout(liveChatInfo)
        } else {
            showLoginLayout()
        }
    }

    // The full-screen adapter gets the same list instance and scrolls to its newest entry.
    chatRoomBoxAdapter.submitList(chatroomViewModel.chatroomMessages)
    chatRoomBoxAdapter.notifyDataSetChanged()
    chatRoomBoxRecyclerView?.scrollToPosition(chatroomViewModel.chatroomMessages.size - 1)

    binding.chatroomLayout.progressLayout.visibility = View.GONE
}
