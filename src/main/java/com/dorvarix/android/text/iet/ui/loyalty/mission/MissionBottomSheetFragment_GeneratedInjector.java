/*
 * Declares one void method that accepts a MissionBottomSheetFragment to inject.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission;

public interface MissionBottomSheetFragment_GeneratedInjector {
  void injectMissionBottomSheetFragment(MissionBottomSheetFragment missionBottomSheetFragment);
}
