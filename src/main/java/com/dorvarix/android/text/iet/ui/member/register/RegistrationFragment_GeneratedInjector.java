/*
 * Declares one method that takes a RegistrationFragment to inject into.
 */
package com.dorvarix.android.text.iet.ui.member.register;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
