/*
 * Lets a component fill the injected fields of a VideoDetailFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
