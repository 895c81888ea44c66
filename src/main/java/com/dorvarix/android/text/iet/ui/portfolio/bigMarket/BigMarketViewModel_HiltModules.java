/*
 * Declares two Dagger modules keyed by the BigMarketViewModel class. One adds the view model into
 * a map of ViewModel bindings, and the other adds a true flag under that same key.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BigMarketViewModel_HiltModules {
  /**
   * The private constructor blocks instances; the class only groups the nested modules.
   */
  private BigMarketViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BigMarketViewModel.class)
    public abstract ViewModel binds(BigMarketViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BigMarketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
