/*
 * Contract the Hilt component implements to inject dependencies into a StockManageFragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage;

public interface StockManageFragment_GeneratedInjector {
  void injectStockManageFragment(StockManageFragment stockManageFragment);
}
