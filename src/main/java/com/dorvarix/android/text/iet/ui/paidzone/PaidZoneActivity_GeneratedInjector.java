/*
 * Declares the one method that supplies a PaidZoneActivity with its dependencies.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

public interface PaidZoneActivity_GeneratedInjector {
  void injectPaidZoneActivity(PaidZoneActivity paidZoneActivity);
}
