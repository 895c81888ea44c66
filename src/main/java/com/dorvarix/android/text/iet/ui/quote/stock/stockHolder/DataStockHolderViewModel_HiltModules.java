/*
 * Declares two Dagger modules keyed by DataStockHolderViewModel's class. BindsModule places the
 * injected instance into a map of ViewModel values. KeyModule places true under the same key into
 * a map of Boolean values. Private constructors keep both holders from being instantiated.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DataStockHolderViewModel_HiltModules {
  private DataStockHolderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DataStockHolderViewModel.class)
    public abstract ViewModel binds(DataStockHolderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DataStockHolderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
