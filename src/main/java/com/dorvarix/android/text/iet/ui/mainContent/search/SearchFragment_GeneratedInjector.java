/*
 * Declares one method that takes a SearchFragment; implementers supply all behavior.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment arg0);
}
