/*
 * Declares the one call a component uses to fill a PaidZoneActivity's fields.
 */
package com.dorvarix.android.text.iet.ui.paid;

public interface PaidZoneActivity_GeneratedInjector {
  void injectPaidZoneActivity(PaidZoneActivity paidZoneActivity);
}
