/*
 * Declares the single entry point that fills a ColumnistAllDetailFragment's injected members.
 */
package com.dorvarix.android.text.iet.ui.columnist;

public interface ColumnistAllDetailFragment_GeneratedInjector {
  void injectColumnistAllDetailFragment(ColumnistAllDetailFragment columnistAllDetailFragment);
}
