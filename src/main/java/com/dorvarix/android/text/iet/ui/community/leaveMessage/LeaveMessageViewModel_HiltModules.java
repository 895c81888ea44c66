/*
 * Registers LeaveMessageViewModel with Hilt's ViewModel map bindings: KeyModule contributes a true
 * flag and BindsModule contributes the instance as a ViewModel, both under the same lazy class
 * key.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveMessageViewModel_HiltModules {
  private LeaveMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaveMessageViewModel.class)
    public static boolean provide() {
      // The flag only marks the class as present in the key map.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeaveMessageViewModel.class)
    public abstract ViewModel binds(LeaveMessageViewModel vm);
  }
}
