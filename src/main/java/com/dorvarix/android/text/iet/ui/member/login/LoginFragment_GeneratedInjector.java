/*
 * Declares the one method a Hilt component implements to inject a LoginFragment.
 */
package com.dorvarix.android.text.iet.ui.member.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
