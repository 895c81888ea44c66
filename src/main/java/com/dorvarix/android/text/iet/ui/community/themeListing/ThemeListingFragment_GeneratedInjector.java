/*
 * Contract with a single void method that accepts a ThemeListingFragment for injection.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing;

public interface ThemeListingFragment_GeneratedInjector {
  void injectThemeListingFragment(ThemeListingFragment themeListingFragment);
}
