/*
 * Contract a Hilt component fulfils to inject IndexListActivity dependencies.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing;

public interface IndexListActivity_GeneratedInjector {
  void injectIndexListActivity(IndexListActivity indexListActivity);
}
