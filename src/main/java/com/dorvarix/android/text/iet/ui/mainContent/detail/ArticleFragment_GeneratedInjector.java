/*
 * Lets a component fill the injected fields of an ArticleFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
