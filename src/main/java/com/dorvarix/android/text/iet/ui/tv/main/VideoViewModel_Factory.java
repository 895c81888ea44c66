/*
 * Builds VideoViewModel instances from a chat room repository provider and a preferences helper
 * provider stored by the constructor. get() resolves both providers each time and hands the values
 * to newInstance, so every call yields a new view model. create merely wraps the constructor.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<ChatRoomRepo> chatroomRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public VideoViewModel_Factory(Provider<ChatRoomRepo> chatroomRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.chatroomRepoProvider = chatroomRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public VideoViewModel get() {
    return newInstance(chatroomRepoProvider.get(), preferencesUtilsProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<ChatRoomRepo> chatroomRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new VideoViewModel_Factory(chatroomRepoProvider, preferencesUtilsProvider);
  }

  /**
   * Passes both arguments unchanged to the view model's constructor; no null checks are made, and
   * changing that constructor requires updating this signature and get().
   */
  public static VideoViewModel newInstance(ChatRoomRepo chatroomRepo,
      PreferencesUtils preferencesUtils) {
    return new VideoViewModel(chatroomRepo, preferencesUtils);
  }
}
