/*
 * Declares the single injection method for a LeaveMessageLinkFragment instance.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

public interface LeaveMessageLinkFragment_GeneratedInjector {
  void injectLeaveMessageLinkFragment(LeaveMessageLinkFragment leaveMessageLinkFragment);
}
