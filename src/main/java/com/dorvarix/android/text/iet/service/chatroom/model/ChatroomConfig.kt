/*
 * Holds chatroom limits on message spacing, message length and heartbeat timing, each defaulting
 * to zero.
 */
package com.dorvarix.android.text.iet.service.chatroom.model

data class ChatroomConfig(
    var messageMinInterval: Int = 0,
    var messageMaxLength: Int = 0,
    var heartbeatInterval: Int = 0
)
