/*
 * Listener contract for chatroom events; ChatroomResponseHandler turns each recognised server
 * action, a sent message or a connection failure into one of these calls.
 */
package com.dorvarix.android.text.iet.service.chatroom

import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomConfig
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg

interface ChatroomCallback {
    fun onConnect(chatroomConfig: ChatroomConfig, messages: List<ChatroomMsg>, pinedMessages: List<ChatroomMsg>)
    fun onMessage(message: ChatroomMsg)
    fun onPin(message: ChatroomMsg)
    /**
     * Unpin and delete identify messages only by time ids, not full message objects.
     */
    fun onUnPin(messageTimeIdList: List<String>)
    fun onDelete(messageTimeIdList: List<String>)
    fun onClose()
    fun onRealTimeCount(viewCount: Int)
    fun onError(name: String, status: Int, message: String)
    fun onConnectionError()
    fun onToggle(isOn: Boolean)
    fun onMessageSent(message: String)
}
