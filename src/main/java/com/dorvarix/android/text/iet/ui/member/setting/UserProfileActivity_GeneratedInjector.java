/*
 * Declares the one method a Hilt component uses to inject a UserProfileActivity's dependencies.
 */
package com.dorvarix.android.text.iet.ui.member.setting;

public interface UserProfileActivity_GeneratedInjector {
  void injectUserProfileActivity(UserProfileActivity userProfileActivity);
}
