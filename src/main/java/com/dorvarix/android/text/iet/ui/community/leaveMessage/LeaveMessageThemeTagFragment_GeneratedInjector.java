/*
 * Declares one method that takes a LeaveMessageThemeTagFragment to inject its dependencies into.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

public interface LeaveMessageThemeTagFragment_GeneratedInjector {
  void injectLeaveMessageThemeTagFragment(LeaveMessageThemeTagFragment leaveMessageThemeTagFragment);
}
