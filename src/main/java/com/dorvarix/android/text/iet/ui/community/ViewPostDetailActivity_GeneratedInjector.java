/*
 * Declares the single injection method for a ViewPostDetailActivity instance.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface ViewPostDetailActivity_GeneratedInjector {
  void injectViewPostDetailActivity(ViewPostDetailActivity viewPostDetailActivity);
}
