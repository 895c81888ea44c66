/*
 * Registers VideoPortraitViewModel with Hilt using two modules keyed by the same lazy class key.
 * BindsModule puts the view model into a ViewModel map, and KeyModule puts a boolean under that
 * key.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link VideoPortraitViewModel} under a lazy class key.
 */
public final class VideoPortraitViewModel_HiltModules {
  private VideoPortraitViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter is the concrete view model, while the map value type is the ViewModel base
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoPortraitViewModel.class)
    public abstract ViewModel binds(VideoPortraitViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key carries the meaning of the entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoPortraitViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
