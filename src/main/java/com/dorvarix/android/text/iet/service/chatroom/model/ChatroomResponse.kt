/*
 * Holds the fields a chatroom response can carry, keyed by the action string; each property has a
 * default, so an instance needs no arguments and unset fields stay empty, zero, false or null.
 */
package com.dorvarix.android.text.iet.service.chatroom.model

/**
 * As a data class, equality and copy() cover all eighteen properties; only iconURL may be null.
 */
data class ChatroomResponse (
    var action: String = "",
    var chatroomConfig : ChatroomConfig = ChatroomConfig(),
    var messages: List<ChatroomMsg> = emptyList(),
    var pinnedMessages: List<ChatroomMsg> = emptyList(),
    var message: String = "",
    var displayName: String = "",
    var iconURL: String? = null,
    var userChatId: String = "",
    var messageTimeId: String = "",
    var messageTime: String = "",
    var messageTimeIdList: List<String> = emptyList(),
    var isOn: Boolean = false,
    var result: String = "",
    var name: String = "",
    var status: Int = 0,
    var errorMessage: String = "",
    var connectionId: String = "",
    var viewCount: Int = 0,
)
