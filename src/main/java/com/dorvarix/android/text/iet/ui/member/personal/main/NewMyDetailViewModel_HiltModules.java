/*
 * Declares two Dagger modules that register NewMyDetailViewModel in maps keyed by its class: one
 * binds the view model as a ViewModel, and the other records a true flag under the same key.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewMyDetailViewModel_HiltModules {
  private NewMyDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewMyDetailViewModel.class)
    public abstract ViewModel binds(NewMyDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the flag's presence under this class key is what the map records, not
     * its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewMyDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
