/*
 * Declares one method that takes a LeaveMessageStockSearchFragment to inject its dependencies
 * into.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

public interface LeaveMessageStockSearchFragment_GeneratedInjector {
  void injectLeaveMessageStockSearchFragment(LeaveMessageStockSearchFragment leaveMessageStockSearchFragment);
}
