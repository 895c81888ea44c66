/*
 * Declares one void method that receives a DataStockHolderFragment instance for injection.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder;

public interface DataStockHolderFragment_GeneratedInjector {
  void injectDataStockHolderFragment(DataStockHolderFragment unusedInstance);
}
