/*
 * Declares the one call a Hilt component uses to inject ListMenuActivity.
 */
package com.dorvarix.android.text.iet.ui.menu;

public interface ListMenuActivity_GeneratedInjector {
  void injectListMenuActivity(ListMenuActivity listMenuActivity);
}
