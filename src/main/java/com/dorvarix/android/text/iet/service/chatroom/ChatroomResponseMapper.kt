/*
 * Copies the message fields of a ChatroomResponse, by position, into a ChatroomMsg; the handler
 * uses it for both new-message and pin actions, so both deliver the same shape.
 */
package com.dorvarix.android.text.iet.service.chatroom

import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomMsg
import com.dorvarix.android.text.iet.service.chatroom.model.ChatroomResponse

object ChatroomResponseMapper {
    fun toChatroomMsg(response: ChatroomResponse): ChatroomMsg {
        return ChatroomMsg(
            response.message,
            response.displayName,
            response.iconURL,
            response.userChatId,
            response.messageTimeId,
            response.messageTime
        )
    }
}
