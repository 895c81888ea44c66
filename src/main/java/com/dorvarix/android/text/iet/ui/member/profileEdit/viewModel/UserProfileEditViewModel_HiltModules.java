/*
 * Enters UserProfileEditViewModel into Hilt's ViewModel maps under its class key. KeyModule adds a
 * true marker to a Boolean map, and BindsModule binds the injected instance into a map of androidx
 * ViewModel values. The two entries share the same key.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserProfileEditViewModel_HiltModules {
  private UserProfileEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserProfileEditViewModel.class)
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
    @LazyClassKey(UserProfileEditViewModel.class)
    public abstract ViewModel binds(UserProfileEditViewModel vm);
  }
}
