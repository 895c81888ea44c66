/*
 * Declares one void method whose single parameter is a
 * RequiredMissionListBottomSheetDialogFragment instance to inject.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission;

public interface RequiredMissionListBottomSheetDialogFragment_GeneratedInjector {
  void injectRequiredMissionListBottomSheetDialogFragment(
      RequiredMissionListBottomSheetDialogFragment requiredMissionListBottomSheetDialogFragment);
}
