/*
 * Groups two Dagger modules keyed by LoyaltyViewModel: BindsModule puts the view model into a map
 * of ViewModel bindings, and KeyModule puts true into a map under the same lazy class key.
 */
package com.dorvarix.android.text.iet.ui.loyalty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoyaltyViewModel_HiltModules {
  /**
   * Private constructors keep these holder and module classes from being instantiated.
   */
  private LoyaltyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyViewModel.class)
    public abstract ViewModel binds(LoyaltyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
