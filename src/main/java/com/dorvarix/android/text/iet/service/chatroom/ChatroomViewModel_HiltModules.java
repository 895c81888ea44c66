/*
 * Registers ChatroomViewModel in two maps keyed by its class, with the key resolved lazily.
 * KeyModule adds a true flag that marks the class as a known key. BindsModule maps the same key to
 * the view model, exposed as a ViewModel.
 */
package com.dorvarix.android.text.iet.service.chatroom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatroomViewModel_HiltModules {
  private ChatroomViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatroomViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatroomViewModel.class)
    public abstract ViewModel binds(ChatroomViewModel vm);
  }
}
