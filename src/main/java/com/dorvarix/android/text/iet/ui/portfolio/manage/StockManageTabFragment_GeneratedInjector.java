/*
 * Contract the Hilt component implements to inject dependencies into a StockManageTabFragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage;

public interface StockManageTabFragment_GeneratedInjector {
  void injectStockManageTabFragment(StockManageTabFragment stockManageTabFragment);
}
