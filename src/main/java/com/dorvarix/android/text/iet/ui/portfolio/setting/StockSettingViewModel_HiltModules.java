/*
 * Holds two Dagger modules for StockSettingViewModel. BindsModule adds the view model to a map of
 * ViewModel keyed by its class, and KeyModule adds true under the same class key to a Boolean map.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StockSettingViewModel_HiltModules {
  /**
   * Private, so the holder itself is never instantiated.
   */
  private StockSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StockSettingViewModel.class)
    public abstract ViewModel binds(StockSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StockSettingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
