/*
 * Supplies LeaveMessageLinkViewModel objects to Dagger through one shared factory, and each get()
 * call builds a fresh, argument-free view model.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import dagger.internal.Factory;

public final class LeaveMessageLinkViewModel_Factory implements Factory<LeaveMessageLinkViewModel> {
  @Override
  public LeaveMessageLinkViewModel get() {
    return newInstance();
  }

  public static LeaveMessageLinkViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaveMessageLinkViewModel newInstance() {
    return new LeaveMessageLinkViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create() first runs, and class
   * initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final LeaveMessageLinkViewModel_Factory INSTANCE = new LeaveMessageLinkViewModel_Factory();
  }
}
