/*
 * Registers AppStartViewModel in two Dagger maps keyed lazily by its class. KeyModule adds a true
 * marker for that key, and BindsModule binds the view model, typed as ViewModel, under the same
 * key.
 */
package com.dorvarix.android.text.iet.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppStartViewModel_HiltModules {
  private AppStartViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppStartViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger uses the argument itself as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AppStartViewModel.class)
    public abstract ViewModel binds(AppStartViewModel vm);
  }
}
