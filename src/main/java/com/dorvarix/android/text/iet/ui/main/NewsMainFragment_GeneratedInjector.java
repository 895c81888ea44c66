/*
 * Interface with one void method that accepts a NewsMainFragment; what happens to it is left to
 * implementations.
 */
package com.dorvarix.android.text.iet.ui.main;

public interface NewsMainFragment_GeneratedInjector {
  void injectNewsMainFragment(NewsMainFragment newsMainFragment);
}
