/*
 * Declares the single call that fills a UserProfileEditActivity's injected fields.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit;

public interface UserProfileEditActivity_GeneratedInjector {
  void injectUserProfileEditActivity(UserProfileEditActivity userProfileEditActivity);
}
