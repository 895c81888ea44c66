/*
 * Declares a single method that fills the dependencies of a MyDetailFragment.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

public interface MyDetailFragment_GeneratedInjector {
  void injectMyDetailFragment(MyDetailFragment myDetailFragment);
}
