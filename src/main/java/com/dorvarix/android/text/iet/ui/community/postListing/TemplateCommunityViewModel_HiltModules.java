/*
 * Registers TemplateCommunityViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. KeyModule adds a true entry for that key, and BindsModule maps the same key to the view
 * model typed as ViewModel.
 */
package com.dorvarix.android.text.iet.ui.community.postListing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplateCommunityViewModel_HiltModules {
  /**
   * A private constructor keeps this holder class from being instantiated.
   */
  private TemplateCommunityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TemplateCommunityViewModel.class)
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
    @LazyClassKey(TemplateCommunityViewModel.class)
    public abstract ViewModel binds(TemplateCommunityViewModel vm);
  }
}
