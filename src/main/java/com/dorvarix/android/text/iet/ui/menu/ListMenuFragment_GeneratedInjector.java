/*
 * Declares the one call a Hilt component uses to inject ListMenuFragment.
 */
package com.dorvarix.android.text.iet.ui.menu;

public interface ListMenuFragment_GeneratedInjector {
  void injectListMenuFragment(ListMenuFragment listMenuFragment);
}
