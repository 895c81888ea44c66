/*
 * Declares two Dagger modules that register InlineVideoViewModel under its class key. KeyModule
 * adds a true entry to a map of booleans. BindsModule adds the view model itself to a map of
 * ViewModel. The private constructors stop anyone creating these holders.
 */
package com.dorvarix.android.text.iet.model.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InlineVideoViewModel_HiltModules {
  private InlineVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InlineVideoViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the class key in the map matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InlineVideoViewModel.class)
    public abstract ViewModel binds(InlineVideoViewModel vm);
  }
}
