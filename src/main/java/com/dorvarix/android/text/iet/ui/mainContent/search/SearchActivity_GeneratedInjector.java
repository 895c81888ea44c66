/*
 * Hilt_SearchActivity casts its component to this interface to inject a SearchActivity.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
