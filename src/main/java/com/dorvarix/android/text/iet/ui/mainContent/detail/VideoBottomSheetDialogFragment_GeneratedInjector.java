/*
 * Contract with one method for injecting dependencies into a VideoBottomSheetDialogFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface VideoBottomSheetDialogFragment_GeneratedInjector {
  void injectVideoBottomSheetDialogFragment(
      VideoBottomSheetDialogFragment videoBottomSheetDialogFragment);
}
