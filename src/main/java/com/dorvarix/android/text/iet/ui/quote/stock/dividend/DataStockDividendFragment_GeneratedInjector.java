package com.dorvarix.android.text.iet.ui.quote.stock.dividend;

/**
 * Declares the one method a component offers to fill this fragment's injected fields.
 */
public interface DataStockDividendFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link DataStockDividendFragment}.
   *
   * @param dataStockDividendFragment The fragment to be injected into
   */
  void injectDataStockDividendFragment(DataStockDividendFragment dataStockDividendFragment);
}
