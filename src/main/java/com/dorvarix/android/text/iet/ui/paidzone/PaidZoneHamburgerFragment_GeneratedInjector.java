/*
 * Declares the single method that injects dependencies into a PaidZoneHamburgerFragment.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

public interface PaidZoneHamburgerFragment_GeneratedInjector {
  void injectPaidZoneHamburgerFragment(PaidZoneHamburgerFragment paidZoneHamburgerFragment);
}
