/*
 * Registers PaidZoneViewModel in two Dagger map multibindings under the same lazy class key:
 * BindsModule binds the instance into a map of ViewModel values, and KeyModule contributes a true
 * flag to a map of Boolean values.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaidZoneViewModel_HiltModules {
  private PaidZoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaidZoneViewModel.class)
    public abstract ViewModel binds(PaidZoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaidZoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
