/*
 * Declares two Dagger modules keyed by ShortSellingViewModel's class. BindsModule adds the
 * injected ViewModel to a map of ViewModel values. KeyModule adds true under the same key to a map
 * of Boolean values. The private constructors stop either holder from being instantiated.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShortSellingViewModel_HiltModules {
  private ShortSellingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShortSellingViewModel.class)
    public abstract ViewModel binds(ShortSellingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShortSellingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
