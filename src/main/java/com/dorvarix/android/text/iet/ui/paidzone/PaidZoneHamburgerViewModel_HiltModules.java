/*
 * Enters PaidZoneHamburgerViewModel into Hilt's view-model maps. BindsModule maps its class key to
 * the injected view model typed as ViewModel, while KeyModule maps the same class key to true.
 * Both modules have private constructors and are reached only through their static or abstract
 * bindings.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaidZoneHamburgerViewModel_HiltModules {
  private PaidZoneHamburgerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaidZoneHamburgerViewModel.class)
    public abstract ViewModel binds(PaidZoneHamburgerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaidZoneHamburgerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
