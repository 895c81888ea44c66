/*
 * Registers ProfilePicPlusViewModel in two maps keyed by its class: KeyModule adds the value true,
 * marking the class as present, and BindsModule maps the same key to the view model instance,
 * typed as ViewModel.
 */
package com.dorvarix.android.text.iet.ui.member.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfilePicPlusViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private ProfilePicPlusViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfilePicPlusViewModel.class)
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
    @LazyClassKey(ProfilePicPlusViewModel.class)
    public abstract ViewModel binds(ProfilePicPlusViewModel vm);
  }
}
