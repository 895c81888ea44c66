/*
 * Declares one void method that accepts a MissionListingFragment to inject.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission;

public interface MissionListingFragment_GeneratedInjector {
  void injectMissionListingFragment(MissionListingFragment missionListingFragment);
}
