/*
 * Declares the one call a component uses to fill a DataStockFragment's dependencies.
 */
package com.dorvarix.android.text.iet.ui.quote.stock;

public interface DataStockFragment_GeneratedInjector {
  void injectDataStockFragment(DataStockFragment dataStockFragment);
}
