/*
 * Declares a single method that injects dependencies into a given TabFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.slider;

public interface TabFragment_GeneratedInjector {
  void injectTabFragment(TabFragment tabFragment);
}
