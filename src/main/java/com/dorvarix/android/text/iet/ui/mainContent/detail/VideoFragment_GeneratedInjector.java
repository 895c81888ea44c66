/*
 * Declares a single callback that injects dependencies into a given VideoFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface VideoFragment_GeneratedInjector {
  /**
   * Returns nothing, so implementations must act on the passed instance.
   */
  void injectVideoFragment(VideoFragment videoFragment);
}
