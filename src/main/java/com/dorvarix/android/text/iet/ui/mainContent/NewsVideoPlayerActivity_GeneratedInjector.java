/*
 * Declares the single method through which a component injects a NewsVideoPlayerActivity.
 */
package com.dorvarix.android.text.iet.ui.mainContent;

public interface NewsVideoPlayerActivity_GeneratedInjector {
  void injectNewsVideoPlayerActivity(NewsVideoPlayerActivity newsVideoPlayerActivity);
}
