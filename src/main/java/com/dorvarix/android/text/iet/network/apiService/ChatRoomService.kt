/*
 * Retrofit calls for live chat: one fetches chat info for a video, channel and email, and the
 * other fetches the viewer count from an address the caller gives.
 */
package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.chatroom.LiveChatInfo
import com.dorvarix.android.text.iet.model.chatroom.LiveUserInfo
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatRoomService {

    val preferencesUtils: PreferencesUtils


    /**
     * A null argument leaves that query parameter out rather than sending it empty.
     */
    @POST("livechat/getInfo?")
    suspend fun getLiveChatInfo(
        @Query("videoId") videoId: String?,
        @Query("channelId") channelId: String?,
        @Query("email") email: String?
    ): LiveChatInfo


    /**
     * The query parameters are appended to the caller's requestUrl.
     */
    @GET
    suspend fun getUserCount(
        @Url requestUrl: String,
        @Query("authCode") authCode: String?,
        @Query("videoId") videoId: String?,
        @Query("channelId") channelId: String?,
        @Query("videoUrl") videoUrl: String?
    ): LiveUserInfo

}
