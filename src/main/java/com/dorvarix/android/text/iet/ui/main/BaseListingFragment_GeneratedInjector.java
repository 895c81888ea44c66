/*
 * Declares the single call that injects dependencies into a BaseListingFragment.
 */
package com.dorvarix.android.text.iet.ui.main;

public interface BaseListingFragment_GeneratedInjector {
  void injectBaseListingFragment(BaseListingFragment baseListingFragment);
}
