/*
 * Registers LoyaltyProductListViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. KeyModule puts a true flag under that key, and BindsModule maps the same key to the view
 * model typed as ViewModel.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoyaltyProductListViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are used, never an instance of this holder.
   */
  private LoyaltyProductListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyProductListViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      // The value is only a marker; the map key carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyProductListViewModel.class)
    public abstract ViewModel binds(LoyaltyProductListViewModel vm);
  }
}
