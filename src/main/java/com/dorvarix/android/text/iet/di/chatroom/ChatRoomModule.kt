/*
 * Creates the chat-room service from the unqualified Retrofit and wraps it in ChatRoomRepoImpl.
 * Both are @Singleton, so every consumer of ChatRoomRepo shares one repository and one service.
 */
package com.dorvarix.android.text.iet.di.chatroom

import com.dorvarix.android.text.iet.network.apiService.ChatRoomService
import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepo
import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ChatRoomModule {
    @Provides
    @Singleton
    fun provideChatRoomService(retrofit: Retrofit): ChatRoomService {
        return retrofit.create(ChatRoomService::class.java)
    }

    @Provides
    @Singleton
    fun provideChatRoomRepository(chatRoomService: ChatRoomService): ChatRoomRepo {
        return ChatRoomRepoImpl(chatRoomService)
    }
}
