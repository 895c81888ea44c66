/*
 * Registers ProfilePicViewModel in two maps keyed by its class: KeyModule contributes the value
 * true as a presence marker, and BindsModule maps the same key to the view model instance as a
 * ViewModel.
 */
package com.dorvarix.android.text.iet.ui.member.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfilePicViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only holds the two nested
   * modules.
   */
  private ProfilePicViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfilePicViewModel.class)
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
    @LazyClassKey(ProfilePicViewModel.class)
    public abstract ViewModel binds(ProfilePicViewModel vm);
  }
}
