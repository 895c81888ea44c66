/*
 * Registers MyFollowViewModel under its class key in two map multibindings. BindsModule maps the
 * key to the view model typed as ViewModel, and KeyModule maps that same key to true.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyFollowViewModel_HiltModules {
  private MyFollowViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyFollowViewModel.class)
    public abstract ViewModel binds(MyFollowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the key's presence in this map carries information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyFollowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
