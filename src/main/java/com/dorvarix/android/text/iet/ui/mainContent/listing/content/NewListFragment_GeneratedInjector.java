/*
 * Declares one method that supplies a NewListFragment instance with its dependencies.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content;

public interface NewListFragment_GeneratedInjector {
  void injectNewListFragment(NewListFragment newListFragment);
}
