/*
 * Registers MiniProgramViewModel with Hilt's view model multibindings through two Dagger modules,
 * both keyed by the class via LazyClassKey.
 */
package com.dorvarix.android.text.iet.ui.miniProgram;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MiniProgramViewModel_HiltModules {
  private MiniProgramViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MiniProgramViewModel.class)
    public abstract ViewModel binds(MiniProgramViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MiniProgramViewModel.class)
    public static boolean provide() {
      // The value is constant; only the key's presence in the boolean map carries meaning.
      return true;
    }
  }
}
