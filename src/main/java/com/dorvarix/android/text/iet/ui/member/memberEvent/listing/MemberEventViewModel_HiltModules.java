/*
 * Registers MemberEventViewModel under its class key in two map multibindings. BindsModule maps
 * the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberEventViewModel_HiltModules {
  private MemberEventViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberEventViewModel.class)
    public abstract ViewModel binds(MemberEventViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant, so only the presence of the class key in this map carries
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MemberEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
