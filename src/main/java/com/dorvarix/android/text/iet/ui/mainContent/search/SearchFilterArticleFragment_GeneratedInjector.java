/*
 * Declares the method a component implements to inject a SearchFilterArticleFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

public interface SearchFilterArticleFragment_GeneratedInjector {
  void injectSearchFilterArticleFragment(SearchFilterArticleFragment searchFilterArticleFragment);
}
