/*
 * Declares the method a component implements to inject a SearchFilterAllPagerFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

public interface SearchFilterAllPagerFragment_GeneratedInjector {
  void injectSearchFilterAllPagerFragment(SearchFilterAllPagerFragment searchFilterAllPagerFragment);
}
