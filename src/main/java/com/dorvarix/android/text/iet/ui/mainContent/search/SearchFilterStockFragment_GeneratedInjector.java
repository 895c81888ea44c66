/*
 * Declares the method a component implements to inject a SearchFilterStockFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

public interface SearchFilterStockFragment_GeneratedInjector {
  void injectSearchFilterStockFragment(SearchFilterStockFragment searchFilterStockFragment);
}
