/*
 * Lets a component fill the injected fields of a NewArticleFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface NewArticleFragment_GeneratedInjector {
  void injectNewArticleFragment(NewArticleFragment newArticleFragment);
}
