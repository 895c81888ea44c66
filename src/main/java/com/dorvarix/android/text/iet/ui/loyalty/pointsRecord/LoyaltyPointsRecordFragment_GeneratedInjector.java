/*
 * Declares one injection method whose target is a LoyaltyPointsRecordFragment instance.
 */
package com.dorvarix.android.text.iet.ui.loyalty.pointsRecord;

public interface LoyaltyPointsRecordFragment_GeneratedInjector {
  void injectLoyaltyPointsRecordFragment(LoyaltyPointsRecordFragment loyaltyPointsRecordFragment);
}
