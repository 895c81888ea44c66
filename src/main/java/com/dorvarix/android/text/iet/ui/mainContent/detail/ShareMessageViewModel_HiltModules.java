/*
 * Registers ShareMessageViewModel in two Dagger map multibindings keyed lazily by its class. One
 * maps the class to the view model itself; the other maps it to a true flag.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareMessageViewModel_HiltModules {
  private ShareMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareMessageViewModel.class)
    public abstract ViewModel binds(ShareMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry carries no data beyond its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShareMessageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
