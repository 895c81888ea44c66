/*
 * Holds one chatroom message with sender details, time strings and a deletion flag; only iconURL
 * can be null.
 */
package com.dorvarix.android.text.iet.service.chatroom.model

data class ChatroomMsg(
    var message: String = "",
    var displayName: String = "",
    var iconURL: String? = null,
    var userChatId: String = "",
    var messageTimeId: String = "",
    var messageTime: String = "",
    var isMessageDelete: Boolean = false
)
