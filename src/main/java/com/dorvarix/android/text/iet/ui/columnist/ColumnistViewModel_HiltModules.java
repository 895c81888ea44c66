/*
 * Registers ColumnistViewModel in two maps under a lazily resolved class key. KeyModule adds a
 * true flag naming the class as a known key. BindsModule maps that key to the view model bound as
 * a ViewModel.
 */
package com.dorvarix.android.text.iet.ui.columnist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColumnistViewModel_HiltModules {
  private ColumnistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ColumnistViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ColumnistViewModel.class)
    public abstract ViewModel binds(ColumnistViewModel vm);
  }
}
