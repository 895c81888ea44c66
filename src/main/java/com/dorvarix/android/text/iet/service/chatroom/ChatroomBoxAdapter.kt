/*
 * Shows chatroom messages in a RecyclerView, with separate avatar, time, name and message views in
 * each row. ListAdapter diffs submitted lists with DiffCallback by messageTimeId and equality.
 * Each bind fills the views and swaps in a fixed notice for deleted messages. It also converts web
 * addresses in the message into links that open ToPageUtil's web view. The context given to the
 * constructor is passed along to onBind.
 */
package com.dorvarix.android.text.iet.service.chatroom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ChatroomMessageBoxItemBinding
import com.squareup.picasso.Picasso

class ChatroomBoxAdapter(private var context: Context) : ListAdapter<ChatroomMsg, ChatroomBoxAdapter.MessageViewHolder>(
    DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(
            ChatroomMessageBoxItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        message?.let { holder.onBind(it,context) }
    }

    object DiffCallback : DiffUtil.ItemCallback<ChatroomMsg>() {
        /**
         * An equal messageTimeId means the same row, so a duplicate id makes DiffUtil treat two
         * messages as one item.
         */
        override fun areItemsTheSame(oldItem: ChatroomMsg, newItem: ChatroomMsg): Boolean =
            oldItem.messageTimeId == newItem.messageTimeId

        override fun areContentsTheSame(oldItem: ChatroomMsg, newItem: ChatroomMsg): Boolean =
            oldItem==newItem
    }

    /**
     * Routes link clicks to the in-app web view instead of URLSpan's default view action.
     */
    private class SpecialUrlSpan constructor(url: String): URLSpan(url) {

        @SuppressLint("CheckResult")
        override fun onClick(widget: View) {
            Log.d("Chatroom", "Got here! $url")
            ToPageUtil.openWebView(widget.context, url, null, true)
        }
    }
    class MessageViewHolder(private val binding: ChatroomMessageBoxItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(chatroomMsg: ChatroomMsg, context: Context) = with(binding) {
            // An exception from any step stops the rest of the bind and is discarded, so the row
            // keeps whatever was already set.
            try {
                // A missing iconURL loads the bundled profile icon, and a URL that fails to load
                // falls back to the same icon.
                chatroomMsg.iconURL?.let {
                    Picasso.get().load(it)
                        .error(R.drawable.profile_icon)
                        .into(icon)
                } ?: kotlin.run {
                    Picasso.get().load(R.drawable.profile_icon).into(icon)
                }
                time.setText(DateUtil.formatChatroomMsgTime(chatroomMsg.messageTime))

                name.setText(chatroomMsg.displayName)
                message.setText(chatroomMsg.message)
                // The typeface is set in both branches, so a recycled row never keeps italics from
                // an earlier deleted message.
                if (chatroomMsg.isMessageDelete == true) {
                    message.setTypeface(null, Typeface.ITALIC)
                    message.text = "訊息已被移除"
                } else {
                    message.setTypeface(null, Typeface.NORMAL)
                }
                // Linkify also runs on the notice text when the message is deleted.
                Linkify.addLinks(message, Linkify.WEB_URLS);
                val spannable = SpannableString.valueOf(message.text)
                val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java);
                // Each link that is found is replaced by a SpecialUrlSpan covering the same start
                // and end.
                for (span in spans) {
                    val start: Int = spannable.getSpanStart(span)
                    val end: Int = spannable.getSpanEnd(span)
                    spannable.removeSpan(span);
                    val newSpan: URLSpan = SpecialUrlSpan(span.url)
                    spannable.setSpan(newSpan, start, end, 0);
                }
                message.text = spannable
            }
            catch (e: Exception){

            }

        }
    }

    class RelativeSizeColorSpan(private val color: Int, size: Float) : RelativeSizeSpan(size) {
        /**
         * Applies the parent's relative text size, then forces the given color onto the paint.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.color = color
        }
    }

}
