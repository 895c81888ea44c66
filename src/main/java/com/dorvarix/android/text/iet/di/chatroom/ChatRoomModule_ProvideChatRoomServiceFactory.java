/*
 * Supplies a ChatRoomService by resolving a Retrofit from its provider and passing it to
 * ChatRoomModule.INSTANCE.provideChatRoomService, in the same shape as the ad and app-start
 * service factories.
 */
package com.dorvarix.android.text.iet.di.chatroom;

import com.dorvarix.android.text.iet.network.apiService.ChatRoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatRoomModule_ProvideChatRoomServiceFactory implements Factory<ChatRoomService> {
  private final Provider<Retrofit> retrofitProvider;

  public ChatRoomModule_ProvideChatRoomServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRoomService get() {
    return provideChatRoomService(retrofitProvider.get());
  }

  public static ChatRoomModule_ProvideChatRoomServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ChatRoomModule_ProvideChatRoomServiceFactory(retrofitProvider);
  }

  public static ChatRoomService provideChatRoomService(Retrofit retrofit) {
    // A null result from the module raises a NullPointerException here, so injection sites never
    // see a null service.
    return Preconditions.checkNotNullFromProvides(ChatRoomModule.INSTANCE.provideChatRoomService(retrofit));
  }
}
