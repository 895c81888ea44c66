/*
 * Adds MainViewModel to two Dagger maps keyed lazily by its class. KeyModule contributes a true
 * marker, and BindsModule contributes the view model itself as a ViewModel, so both maps share one
 * key.
 */
package com.dorvarix.android.text.iet.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      // A constant value; what counts is that the key is present in the map.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }
}
