/*
 * Shows a newly pinned chatroom message in two places: the inline pinned area, whose previous
 * content is replaced, and the full-screen pinned container if one exists. The inline version is
 * one styled line of time, name and text built with spans, while the full-screen version inflates
 * a chatroom item layout and fills its fields separately. Each call also appends the message to
 * the view model's pinned list.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.annotation.SuppressLint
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
import com.squareup.picasso.Picasso

@SuppressLint("SetTextI18n", "InflateParams")
fun VideoDetailFragment.onChatroomPin(chatMessage: ChatroomMsg) {
    // Only one pinned message is displayed at a time, although the list below keeps growing with
    // each pin received.
    binding.chatroomLayout.pinnedMessage.removeAllViews()
    chatroomViewModel.chatroomPinedMessages.add(chatMessage)
    val pinMessageBinding = PinMessageBinding.inflate(layoutInflater, null, false)
    if (chatMessage.iconURL != null) {
        Picasso.get().load(chatMessage.iconURL).error(R.drawable.profile_icon)
            .into(pinMessageBinding.icon)
    } else {
        Picasso.get().load(R.drawable.profile_icon)
            .into(pinMessageBinding.icon)
    }

    //message content
    val displayName = chatMessage.displayName
    val sentTime = DateUtil.formatChatroomMsgTime(chatMessage.messageTime)
    val textMessage = chatMessage.message
    // The name span starts after the time and the two tab characters; for example, a 5-character
    // time such as "12:30" gives spName 7.
    val spName = sentTime.length + 2
    val txt: Spannable = SpannableStringBuilder.valueOf("$sentTime\t\t$displayName\t\t$textMessage")
    val colorTime = ContextCompat.getColor(mContext, R.color.gray_6C6B6B)
    // The time is drawn smaller (0.8 scale) and grey; the message text keeps the default style.
    txt.setSpan(
        ChatroomAdapter.RelativeSizeColorSpan(
            colorTime,
            0.8f
        ), 0, sentTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val colorName = ContextCompat.getColor(mContext, R.color.gray_9FA3A8)
    txt.setSpan(
        ForegroundColorSpan(colorName),
        spName,
        spName + displayName.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    pinMessageBinding.messageContent.text = txt
    binding.chatroomLayout.pinnedMessage.addView(pinMessageBinding.root)

    //full screen
    try {
        // When no full-screen container exists, these calls are skipped. A failure here is printed
        // and does not undo the inline pin.
        fullScreenPinnedMessage?.removeAllViews()
        val chatroomItemSc: View = LayoutInflater.from(mContext).inflate(
            R.layout.chatroom_message_box_item,
            null,
            false
        )
        // Item UI
        val leftBar = chatroomItemSc.findViewById<View>(R.id.left_board)
        val contentText = chatroomItemSc.findViewById<TextView>(R.id.message)
        val name = chatroomItemSc.findViewById<TextView>(R.id.name)
        val userIcon = chatroomItemSc.findViewById<TextView>(R.id.icon)
        val time = chatroomItemSc.findViewById<TextView>(R.id.time)
        chatroomItemSc.alpha = 1f
        leftBar.visibility = View.VISIBLE
        contentText.text = textMessage
        name.text = displayName
        time.text = sentTime
        val typeFace = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        // The icon TextView shows a glyph from the bundled icon font rather than an image.
        userIcon.typeface = typeFace
        userIcon.text = "\ue93c"
        fullScreenPinnedMessage?.addView(chatroomItemSc)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
