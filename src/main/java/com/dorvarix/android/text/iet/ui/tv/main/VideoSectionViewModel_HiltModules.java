/*
 * Holds two Dagger modules that register VideoSectionViewModel under its class as a map key. The
 * outer class and both modules have private constructors, so none are instantiated.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoSectionViewModel_HiltModules {
  private VideoSectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to a ViewModel-valued map under the lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoSectionViewModel.class)
    public abstract ViewModel binds(VideoSectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoSectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
