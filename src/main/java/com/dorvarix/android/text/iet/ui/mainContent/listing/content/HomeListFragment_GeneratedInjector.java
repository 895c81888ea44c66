/*
 * Declares one method that supplies a HomeListFragment instance with its dependencies.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content;

public interface HomeListFragment_GeneratedInjector {
  void injectHomeListFragment(HomeListFragment homeListFragment);
}
