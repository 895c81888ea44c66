/*
 * Declares the method a component implements to inject a SearchFilterThemeTagFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

public interface SearchFilterThemeTagFragment_GeneratedInjector {
  void injectSearchFilterThemeTagFragment(SearchFilterThemeTagFragment searchFilterThemeTagFragment);
}
