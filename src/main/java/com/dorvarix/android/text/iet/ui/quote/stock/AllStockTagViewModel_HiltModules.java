/*
 * Declares two Dagger modules that register AllStockTagViewModel in maps keyed lazily by its
 * class. BindsModule maps that key to the instance as a ViewModel, and KeyModule puts a true flag
 * under the same key.
 */
package com.dorvarix.android.text.iet.ui.quote.stock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllStockTagViewModel_HiltModules {
  private AllStockTagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllStockTagViewModel.class)
    public abstract ViewModel binds(AllStockTagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllStockTagViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
