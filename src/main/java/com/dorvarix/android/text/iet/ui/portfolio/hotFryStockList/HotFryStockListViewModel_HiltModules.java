/*
 * Registers HotFryStockListViewModel with Hilt's view model maps. BindsModule puts the view model
 * into a ViewModel map, and KeyModule puts true into a boolean map, both under the same lazily
 * resolved class key.
 */
package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt module for the ViewModel.
 */
public final class HotFryStockListViewModel_HiltModules {
  private HotFryStockListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HotFryStockListViewModel.class)
    public abstract ViewModel binds(HotFryStockListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HotFryStockListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
