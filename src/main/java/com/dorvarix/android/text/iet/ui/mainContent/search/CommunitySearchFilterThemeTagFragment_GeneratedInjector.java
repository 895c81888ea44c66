/*
 * Declares the method a generated component implements to inject a
 * CommunitySearchFilterThemeTagFragment's dependencies.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

public interface CommunitySearchFilterThemeTagFragment_GeneratedInjector {
  void injectCommunitySearchFilterThemeTagFragment(
      CommunitySearchFilterThemeTagFragment communitySearchFilterThemeTagFragment);
}
