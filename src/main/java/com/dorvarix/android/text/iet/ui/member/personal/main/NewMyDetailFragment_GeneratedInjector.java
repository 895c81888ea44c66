/*
 * Declares a single method that fills the dependencies of a NewMyDetailFragment.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

public interface NewMyDetailFragment_GeneratedInjector {
  void injectNewMyDetailFragment(NewMyDetailFragment newMyDetailFragment);
}
