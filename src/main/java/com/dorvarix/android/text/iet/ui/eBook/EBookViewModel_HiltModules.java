/*
 * Registers EBookViewModel under one class key in two Dagger map multibindings. BindsModule maps
 * that key to the view model itself, as a ViewModel. KeyModule maps the same key to the constant
 * true, so a Boolean map can report that the class is registered without building a view model.
 */
package com.dorvarix.android.text.iet.ui.eBook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EBookViewModel_HiltModules {
  private EBookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EBookViewModel.class)
    public abstract ViewModel binds(EBookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EBookViewModel.class)
    public static boolean provide() {
      // The value carries no data. Only the presence of the key in the Boolean map matters.
      return true;
    }
  }
}
