/*
 * Puts SubSectionViewModel into two class-keyed Dagger maps: one binding it as a ViewModel and one
 * giving a Boolean under the same class key.
 */
package com.dorvarix.android.text.iet.ui.subSection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubSectionViewModel_HiltModules {
  private SubSectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubSectionViewModel.class)
    public abstract ViewModel binds(SubSectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always contributes true under the SubSectionViewModel class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubSectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
