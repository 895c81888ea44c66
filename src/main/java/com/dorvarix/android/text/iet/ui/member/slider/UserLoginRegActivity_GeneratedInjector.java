/*
 * Declares the one method a Hilt component uses to inject a UserLoginRegActivity's dependencies.
 */
package com.dorvarix.android.text.iet.ui.member.slider;

public interface UserLoginRegActivity_GeneratedInjector {
  void injectUserLoginRegActivity(UserLoginRegActivity userLoginRegActivity);
}
