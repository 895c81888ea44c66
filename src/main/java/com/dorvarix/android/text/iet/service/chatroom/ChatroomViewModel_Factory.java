/*
 * Creates ChatroomViewModel objects for dependency injection. It keeps one provider for each
 * constructor argument, and get() takes a value from each and passes them to the constructor.
 * create() wraps providers the caller already has, and newInstance() builds the view model
 * straight from ready values.
 */
package com.dorvarix.android.text.iet.service.chatroom;

import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatroomViewModel_Factory implements Factory<ChatroomViewModel> {
  private final Provider<ChatRoomRepo> chatRoomRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ChatroomViewModel_Factory(Provider<ChatRoomRepo> chatRoomRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.chatRoomRepoProvider = chatRoomRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public ChatroomViewModel get() {
    // Both providers are queried on every call, so each get() builds a new view model. Values are
    // fetched in constructor order: repository first, then preferences.
    return newInstance(chatRoomRepoProvider.get(), preferencesUtilsProvider.get());
  }

  public static ChatroomViewModel_Factory create(Provider<ChatRoomRepo> chatRoomRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ChatroomViewModel_Factory(chatRoomRepoProvider, preferencesUtilsProvider);
  }

  public static ChatroomViewModel newInstance(ChatRoomRepo chatRoomRepo,
      PreferencesUtils preferencesUtils) {
    return new ChatroomViewModel(chatRoomRepo, preferencesUtils);
  }
}
