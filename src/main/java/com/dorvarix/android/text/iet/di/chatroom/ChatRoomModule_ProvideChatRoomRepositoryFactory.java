/*
 * Supplies a ChatRoomRepo whose only input is a ChatRoomService, resolved from its provider on
 * each get() call and passed to ChatRoomModule.INSTANCE.provideChatRoomRepository.
 */
package com.dorvarix.android.text.iet.di.chatroom;

import com.dorvarix.android.text.iet.network.apiService.ChatRoomService;
import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRoomModule_ProvideChatRoomRepositoryFactory implements Factory<ChatRoomRepo> {
  private final Provider<ChatRoomService> chatRoomServiceProvider;

  public ChatRoomModule_ProvideChatRoomRepositoryFactory(
      Provider<ChatRoomService> chatRoomServiceProvider) {
    this.chatRoomServiceProvider = chatRoomServiceProvider;
  }

  @Override
  public ChatRoomRepo get() {
    // The provider is consulted on every call, so whether repeated get() calls share one service
    // depends on how that provider is scoped, not on this factory.
    return provideChatRoomRepository(chatRoomServiceProvider.get());
  }

  public static ChatRoomModule_ProvideChatRoomRepositoryFactory create(
      Provider<ChatRoomService> chatRoomServiceProvider) {
    return new ChatRoomModule_ProvideChatRoomRepositoryFactory(chatRoomServiceProvider);
  }

  public static ChatRoomRepo provideChatRoomRepository(ChatRoomService chatRoomService) {
    return Preconditions.checkNotNullFromProvides(ChatRoomModule.INSTANCE.provideChatRoomRepository(chatRoomService));
  }
}
