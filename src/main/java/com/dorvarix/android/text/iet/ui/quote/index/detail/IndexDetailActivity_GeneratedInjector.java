/*
 * Contract through which a component supplies dependencies to an existing IndexDetailActivity.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail;

public interface IndexDetailActivity_GeneratedInjector {
  void injectIndexDetailActivity(IndexDetailActivity indexDetailActivity);
}
