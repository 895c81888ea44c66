/*
 * Lets a component fill the injected fields of an ArticleActivity.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface ArticleActivity_GeneratedInjector {
  void injectArticleActivity(ArticleActivity articleActivity);
}
