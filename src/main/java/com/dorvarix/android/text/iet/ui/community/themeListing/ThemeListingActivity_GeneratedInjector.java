/*
 * Contract with a single void method that accepts a ThemeListingActivity for injection.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing;

public interface ThemeListingActivity_GeneratedInjector {
  void injectThemeListingActivity(ThemeListingActivity themeListingActivity);
}
