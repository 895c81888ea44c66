/*
 * Supplies LeaveMessageShareViewModel objects through a Dagger Factory: create returns one shared
 * factory, and every get call builds a fresh view model with no arguments.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import dagger.internal.Factory;

public final class LeaveMessageShareViewModel_Factory implements Factory<LeaveMessageShareViewModel> {
  @Override
  public LeaveMessageShareViewModel get() {
    return newInstance();
  }

  public static LeaveMessageShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaveMessageShareViewModel newInstance() {
    return new LeaveMessageShareViewModel();
  }

  /**
   * The nested holder delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final LeaveMessageShareViewModel_Factory INSTANCE = new LeaveMessageShareViewModel_Factory();
  }
}
