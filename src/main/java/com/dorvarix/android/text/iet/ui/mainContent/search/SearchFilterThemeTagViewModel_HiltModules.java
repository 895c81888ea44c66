/*
 * Groups two Dagger modules keyed by the SearchFilterThemeTagViewModel class. KeyModule
 * contributes a true entry into a class-keyed map. BindsModule binds the view model as a ViewModel
 * into a map under the same key.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchFilterThemeTagViewModel_HiltModules {
  private SearchFilterThemeTagViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchFilterThemeTagViewModel.class)
    public static boolean provide() {
      // The constant true carries no information of its own; the entry's class key is what
      // distinguishes it.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchFilterThemeTagViewModel.class)
    public abstract ViewModel binds(SearchFilterThemeTagViewModel vm);
  }
}
