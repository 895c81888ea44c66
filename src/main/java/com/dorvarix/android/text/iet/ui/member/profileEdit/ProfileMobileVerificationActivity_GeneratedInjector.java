/*
 * Declares the single call that injects a ProfileMobileVerificationActivity's dependencies.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit;

public interface ProfileMobileVerificationActivity_GeneratedInjector {
  void injectProfileMobileVerificationActivity(ProfileMobileVerificationActivity profileMobileVerificationActivity);
}
