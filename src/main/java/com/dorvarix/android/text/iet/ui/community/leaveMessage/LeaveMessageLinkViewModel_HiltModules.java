/*
 * Registers LeaveMessageLinkViewModel in two Dagger maps keyed lazily by its class. BindsModule
 * adds the view model under the ViewModel type, and KeyModule adds true to a Boolean map under the
 * same key. Private constructors stop any of these classes from being instantiated.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveMessageLinkViewModel_HiltModules {
  private LeaveMessageLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the existing LeaveMessageLinkViewModel binding as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeaveMessageLinkViewModel.class)
    public abstract ViewModel binds(LeaveMessageLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaveMessageLinkViewModel.class)
    public static boolean provide() {
        return true;
    }
  }
}
