/*
 * Shows chatroom messages in a RecyclerView as one styled line each, with the time, display name
 * and message joined by double tabs. ListAdapter diffs submitted lists with DiffCallback. Each
 * bind loads the avatar with Picasso and builds the line. It then turns web addresses into links
 * that open ToPageUtil's web view. Last, it shrinks and grays the time and colors the name, using
 * character ranges computed from the time's length.
 */
package com.dorvarix.android.text.iet.service.chatroom

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ChatroomMessageBinding
import com.squareup.picasso.Picasso

class ChatroomAdapter : ListAdapter<ChatroomMsg, ChatroomAdapter.MessageViewHolder>(
    DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(
            ChatroomMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        message?.let { holder.onBind(it) }
    }

    /**
     * Messages are identified by messageTimeId, so two entries that share it are treated as the
     * same row. Content changes are detected with equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<ChatroomMsg>() {
        override fun areItemsTheSame(oldItem: ChatroomMsg, newItem: ChatroomMsg): Boolean =
            oldItem.messageTimeId == newItem.messageTimeId

        override fun areContentsTheSame(oldItem: ChatroomMsg, newItem: ChatroomMsg): Boolean =
            oldItem==newItem
    }

    /**
     * Replaces the default link click so that addresses open in the in-app web view instead of
     * through URLSpan's default view action.
     */
    private class SpecialUrlSpan constructor(url: String): URLSpan(url) {

        @SuppressLint("CheckResult")
        override fun onClick(widget: View) {
            Log.d("Chatroom", "Got here! $url")
            ToPageUtil.openWebView(widget.context, url, null, true)
        }
    }
    class MessageViewHolder(private val binding: ChatroomMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(chatroomMsg: ChatroomMsg) = with(binding) {
            // A null iconURL loads the bundled profile icon, and a URL that fails to load falls
            // back to the same icon.
            chatroomMsg.iconURL?.let {
                Picasso.get().load(it)
                    .error(R.drawable.profile_icon)
                    .into(icon)
            } ?: kotlin.run {
                Picasso.get().load(R.drawable.profile_icon).into(icon)
            }
            var timeString = DateUtil.formatChatroomMsgTime(chatroomMsg.messageTime)
            // The name starts after the time plus the two tab characters. For the time "12:30"
            // (length 5), the name begins at index 7.
            var lengthOfTimeWithGap = timeString.length + 2
            var name = chatroomMsg.displayName
            var string: String? = "${timeString}\t\t${name}\t\t${chatroomMsg.message}"
            // Reset to normal first, because a recycled holder may still be italic from a deleted
            // message.
            message.setTypeface(null, Typeface.NORMAL)
            if (chatroomMsg.isMessageDelete == true) {
                message.setTypeface(null, Typeface.ITALIC)
                // Deleted messages keep the time and name but show a fixed notice in italics
                // instead of the original text.
                string = "${timeString}\t\t${name}\t\t" + "訊息已被移除"
            }
            message.text = string
            Linkify.addLinks(message, Linkify.WEB_URLS);
            val spannable = SpannableString.valueOf(message.text)
            // Every link span that Linkify added is swapped for a SpecialUrlSpan over the same
            // range.
            val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java);
            for (span in spans) {
                val start: Int = spannable.getSpanStart(span)
                val end: Int = spannable.getSpanEnd(span)
                spannable.removeSpan(span);
                val newSpan: URLSpan = SpecialUrlSpan(span.url)
                spannable.setSpan(newSpan, start, end, 0);
            }
            val textColor = ContextCompat.getColor(binding.root.context, R.color.gray_6C6B6B)
            // Covers indices 0 until the time's length and draws the time at 80% size in gray.
            spannable.setSpan(
                RelativeSizeColorSpan( textColor, 0.8f),
                0, // start destination
                timeString.length, // end destination
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val nameColor = ContextCompat.getColor(binding.root.context, R.color.gray_9FA3A8)
            // With the name "Amy" after the time "12:30", this colors indices 7 until 10.
            spannable.setSpan(
                ForegroundColorSpan(nameColor),
                lengthOfTimeWithGap,
                name.length+lengthOfTimeWithGap,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            message.text = spannable
        }
    }

    /**
     * Relative size span that also applies a text color.
     */
    class RelativeSizeColorSpan(private val color: Int, size: Float) : RelativeSizeSpan(size) {
        /**
         * The parent scales the text size, and then the paint color is overwritten with the given
         * color.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.color = color
        }
    }

}
