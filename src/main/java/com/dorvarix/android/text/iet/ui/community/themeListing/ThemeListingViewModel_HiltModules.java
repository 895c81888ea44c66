/*
 * Registers ThemeListingViewModel in two map multibindings keyed by its class. BindsModule maps
 * that key to the ViewModel binding itself, and KeyModule maps the same key to true, marking the
 * class as present. The private constructors keep the holder and modules from being instantiated.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThemeListingViewModel_HiltModules {
  private ThemeListingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThemeListingViewModel.class)
    public abstract ViewModel binds(ThemeListingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThemeListingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
