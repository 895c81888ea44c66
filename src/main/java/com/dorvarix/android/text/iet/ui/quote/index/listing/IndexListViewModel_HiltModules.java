/*
 * Holds two Dagger modules that register IndexListViewModel under its lazy class key. One maps
 * that key to true, and the other binds the view model as a ViewModel map entry.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IndexListViewModel_HiltModules {
  private IndexListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IndexListViewModel.class)
    public static boolean provide() {return true;}
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, because Dagger uses the supplied IndexListViewModel itself as the map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IndexListViewModel.class)
    public abstract ViewModel binds(IndexListViewModel vm);
  }
}
