/*
 * Declares the single injection method for a LeaveMessageFragment instance.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

public interface LeaveMessageFragment_GeneratedInjector {
  void injectLeaveMessageFragment(LeaveMessageFragment leaveMessageFragment);
}
