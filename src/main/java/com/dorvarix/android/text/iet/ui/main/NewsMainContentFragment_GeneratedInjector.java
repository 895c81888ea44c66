/*
 * Interface with one void method that accepts a NewsMainContentFragment; what happens to it is
 * left to implementations.
 */
package com.dorvarix.android.text.iet.ui.main;

public interface NewsMainContentFragment_GeneratedInjector {
  void injectNewsMainContentFragment(NewsMainContentFragment newsMainContentFragment);
}
