/*
 * Contract a component implements to inject dependencies into a RelatedNewsActivity.
 */
package com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews;

public interface RelatedNewsActivity_GeneratedInjector {
  void injectRelatedNewsActivity(RelatedNewsActivity relatedNewsActivity);
}
