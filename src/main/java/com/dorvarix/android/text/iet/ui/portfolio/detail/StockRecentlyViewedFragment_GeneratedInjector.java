/*
 * Contract a component implements to inject dependencies into a StockRecentlyViewedFragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail;

public interface StockRecentlyViewedFragment_GeneratedInjector {
  void injectStockRecentlyViewedFragment(StockRecentlyViewedFragment stockRecentlyViewedFragment);
}
