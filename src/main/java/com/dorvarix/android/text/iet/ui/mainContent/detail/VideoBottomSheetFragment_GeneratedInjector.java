/*
 * Lets a component fill the injected fields of a VideoBottomSheetFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface VideoBottomSheetFragment_GeneratedInjector {
  void injectVideoBottomSheetFragment(VideoBottomSheetFragment videoBottomSheetFragment);
}
