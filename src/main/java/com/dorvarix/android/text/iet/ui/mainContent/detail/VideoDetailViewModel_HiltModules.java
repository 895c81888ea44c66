/*
 * Registers VideoDetailViewModel with Hilt through two map-binding modules that share one lazy
 * class key. One module binds the view model itself into a ViewModel map, and the other puts a
 * boolean under that same key.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link VideoDetailViewModel} under a lazy class key.
 */
public final class VideoDetailViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the nested modules.
   */
  private VideoDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoDetailViewModel.class)
    public abstract ViewModel binds(VideoDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the key naming the view model class is what the entry adds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
