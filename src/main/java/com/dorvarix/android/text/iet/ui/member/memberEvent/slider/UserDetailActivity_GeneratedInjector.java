/*
 * Declares the callback that Hilt_UserDetailActivity calls to inject a UserDetailActivity's
 * dependencies.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.slider;

public interface UserDetailActivity_GeneratedInjector {
  void injectUserDetailActivity(UserDetailActivity userDetailActivity);
}
