/*
 * Registers CommunitySearchFilterThemeTagViewModel in two Dagger multibound maps under the same
 * lazy class key. BindsModule puts the view model itself into a map of ViewModel, and KeyModule
 * puts the value true into a map of Boolean. The private constructors keep the outer holder and
 * both modules from being instantiated.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommunitySearchFilterThemeTagViewModel_HiltModules {
  private CommunitySearchFilterThemeTagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model as a map entry of type ViewModel, reusing its existing binding
     * instead of adding a factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunitySearchFilterThemeTagViewModel.class)
    public abstract ViewModel binds(CommunitySearchFilterThemeTagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunitySearchFilterThemeTagViewModel.class)
    public static boolean provide() {
        return true;
    }
  }
}
