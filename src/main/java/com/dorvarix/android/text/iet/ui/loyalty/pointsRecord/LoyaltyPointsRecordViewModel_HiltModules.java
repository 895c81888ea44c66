/*
 * Registers LoyaltyPointsRecordViewModel with Hilt through two Dagger modules keyed by the same
 * class. BindsModule puts the view model into the map of ViewModel bindings. KeyModule puts true
 * into a map of booleans that marks the class as injectable. The private constructors prevent
 * instantiation.
 */
package com.dorvarix.android.text.iet.ui.loyalty.pointsRecord;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoyaltyPointsRecordViewModel_HiltModules {
  private LoyaltyPointsRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyPointsRecordViewModel.class)
    public abstract ViewModel binds(LoyaltyPointsRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyPointsRecordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
