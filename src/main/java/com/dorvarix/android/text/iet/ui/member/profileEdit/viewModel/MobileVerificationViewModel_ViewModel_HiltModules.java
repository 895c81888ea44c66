/*
 * Registers MobileVerificationViewModel.ViewModel in Hilt's ViewModel multibindings. KeyModule
 * puts a true marker into a map under the class key, and BindsModule maps the same key to the
 * injected instance typed as an androidx ViewModel. Both modules must use the same key for the two
 * entries to line up.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MobileVerificationViewModel_ViewModel_HiltModules {
  private MobileVerificationViewModel_ViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MobileVerificationViewModel.ViewModel.class)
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
    @LazyClassKey(MobileVerificationViewModel.ViewModel.class)
    public abstract ViewModel binds(MobileVerificationViewModel.ViewModel vm);
  }
}
