/*
 * Declares the one method that supplies a PaidZoneFragment with its dependencies.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

public interface PaidZoneFragment_GeneratedInjector {
  void injectPaidZoneFragment(PaidZoneFragment paidZoneFragment);
}
