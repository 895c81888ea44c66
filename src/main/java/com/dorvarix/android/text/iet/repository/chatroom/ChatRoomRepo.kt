/*
 * Declares suspending live-chat calls: a POST that takes video, channel and email identifiers and
 * returns chat info, and a GET that returns a viewer count.
 */
package com.dorvarix.android.text.iet.repository.chatroom

import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.model.chatroom.LiveUserInfo

import retrofit2.http.GET
import retrofit2.http.POST

interface ChatRoomRepo {
    @POST
    suspend fun getLiveChatInfo(
        videoId: String?,
        channelId: String?,
        email: String?
    ): LiveChatInfo

    /**
     * The caller supplies the full request URL and auth code as plain arguments.
     */
    @GET
    suspend fun getUserCount(
        requestUrl: String?,
        authCode: String?,
        videoId: String?,
        channelId: String?,
        videoUrl: String?
    ): LiveUserInfo
}
