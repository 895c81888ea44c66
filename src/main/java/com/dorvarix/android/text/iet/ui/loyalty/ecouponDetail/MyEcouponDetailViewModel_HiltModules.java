/*
 * Registers MyEcouponDetailViewModel in two maps keyed by class. KeyModule puts a true marker
 * under the class key, and BindsModule maps the same key to the view model typed as ViewModel.
 * Both entries use the same LazyClassKey, so a lookup in either map finds the same class.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyEcouponDetailViewModel_HiltModules {
  private MyEcouponDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyEcouponDetailViewModel.class)
    public static boolean provide() {
      // The boolean carries no data; only the presence of the key in the map matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyEcouponDetailViewModel.class)
    public abstract ViewModel binds(MyEcouponDetailViewModel vm);
  }
}
