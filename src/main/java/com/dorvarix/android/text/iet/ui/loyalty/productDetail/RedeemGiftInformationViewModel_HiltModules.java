/*
 * Registers RedeemGiftInformationViewModel with Hilt through two Dagger modules that share one
 * class key. BindsModule adds the view model to the ViewModel map. KeyModule adds true to a
 * boolean map marking the class as injectable. The private constructors block instantiation.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RedeemGiftInformationViewModel_HiltModules {
  private RedeemGiftInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemGiftInformationViewModel.class)
    public abstract ViewModel binds(RedeemGiftInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemGiftInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
