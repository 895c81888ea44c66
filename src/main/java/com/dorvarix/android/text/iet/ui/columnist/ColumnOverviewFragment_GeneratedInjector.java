/*
 * Declares the single entry point that fills a ColumnOverviewFragment's injected members.
 */
package com.dorvarix.android.text.iet.ui.columnist;

public interface ColumnOverviewFragment_GeneratedInjector {
  void injectColumnOverviewFragment(ColumnOverviewFragment columnOverviewFragment);
}
