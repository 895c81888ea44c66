/*
 * Adds CountdownBannerViewModel to two map multibindings keyed by its class. BindsModule maps that
 * key to the ViewModel binding, and KeyModule maps the same key to the constant true. The private
 * constructors mean the holder and modules are used only through their annotated methods.
 */
package com.dorvarix.android.text.iet.ui.countdownBanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountdownBannerViewModel_HiltModules {
  private CountdownBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountdownBannerViewModel.class)
    public abstract ViewModel binds(CountdownBannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountdownBannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
