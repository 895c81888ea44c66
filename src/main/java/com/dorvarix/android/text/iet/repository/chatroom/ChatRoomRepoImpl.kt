package com.dorvarix.android.text.iet.repository.chatroom

import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.model.chatroom.LiveUserInfo
import com.dorvarix.android.text.iet.network.apiService.ChatRoomService

/**
 * Passes straight through to ChatRoomService (a null request URL fails the call). Nothing is caught here, so network or parsing
 * exceptions reach the caller.
 */
class ChatRoomRepoImpl(
    private val chatRoomService: ChatRoomService
) : ChatRoomRepo {

    override suspend fun getLiveChatInfo(videoId: String?, channelId: String?, email: String?): LiveChatInfo {
        return chatRoomService.getLiveChatInfo(videoId, channelId, email)
    }

    override suspend fun getUserCount(
        requestUrl: String?,
        authCode: String?,
        videoId: String?,
        channelId: String?,
        videoUrl: String?
    ): LiveUserInfo {
        return chatRoomService.getUserCount(requireNotNull(requestUrl), authCode, videoId, channelId, videoUrl)
    }

    /**
     * Each constant keeps its lowercase string in action, separate from the capitalised constant
     * name.
     */
    enum class ListingConnectAction(val action: String) {
        Connect("connect"),
        Disconnect("disconnect")
    }
}
