/*
 * Declares the single call that injects a ProfileInputMobileNumberActivity's dependencies.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit;

public interface ProfileInputMobileNumberActivity_GeneratedInjector {
  void injectProfileInputMobileNumberActivity(ProfileInputMobileNumberActivity profileInputMobileNumberActivity);
}
