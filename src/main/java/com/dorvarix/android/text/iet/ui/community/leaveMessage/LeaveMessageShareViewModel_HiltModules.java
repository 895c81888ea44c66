/*
 * Adds LeaveMessageShareViewModel to two Dagger maps under the same lazy class key. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps it to true in a Boolean map.
 * Private constructors block instantiation of the holder and both modules.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveMessageShareViewModel_HiltModules {
  private LeaveMessageShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Reuses the view model's own binding as the ViewModel map value rather than declaring a
     * factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeaveMessageShareViewModel.class)
    public abstract ViewModel binds(LeaveMessageShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaveMessageShareViewModel.class)
    public static boolean provide() {
        return true;
    }
  }
}
