/*
 * Declares the single injection method for a ViewPostDetailFragment instance.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface ViewPostDetailFragment_GeneratedInjector {
  void injectViewPostDetailFragment(ViewPostDetailFragment viewPostDetailFragment);
}
