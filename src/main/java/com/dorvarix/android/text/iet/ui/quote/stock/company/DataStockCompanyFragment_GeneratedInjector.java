package com.dorvarix.android.text.iet.ui.quote.stock.company;

/**
 * Declares the one method a component offers to fill this fragment's injected fields.
 */
public interface DataStockCompanyFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link DataStockCompanyFragment}.
   *
   * @param dataStockCompanyFragment The fragment to be injected into
   */
  void injectDataStockCompanyFragment(DataStockCompanyFragment dataStockCompanyFragment);
}
