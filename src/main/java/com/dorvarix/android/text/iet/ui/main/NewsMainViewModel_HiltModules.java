package com.dorvarix.android.text.iet.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers NewsMainViewModel in Hilt's view model maps, both entries keyed by its class. One
 * module binds the class as a ViewModel, and the other adds a true flag marking that key as
 * present.
 */
public final class NewsMainViewModel_HiltModules {
  private NewsMainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsMainViewModel.class)
    public abstract ViewModel binds(NewsMainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsMainViewModel.class)
    public static boolean provide() {
      // The constant only records that the key exists; this code never reads the value.
      return true;
    }
  }
}
