/*
 * Contract a Hilt component fulfils to inject DataIndexListFragment dependencies.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing;

public interface DataIndexListFragment_GeneratedInjector {
  void injectDataIndexListFragment(DataIndexListFragment dataIndexListFragment);
}
