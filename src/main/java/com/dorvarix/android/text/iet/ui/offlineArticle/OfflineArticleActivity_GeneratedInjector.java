/*
 * Declares the one method that supplies an OfflineArticleActivity with its dependencies.
 */
package com.dorvarix.android.text.iet.ui.offlineArticle;

public interface OfflineArticleActivity_GeneratedInjector {
  void injectOfflineArticleActivity(OfflineArticleActivity offlineArticleActivity);
}
