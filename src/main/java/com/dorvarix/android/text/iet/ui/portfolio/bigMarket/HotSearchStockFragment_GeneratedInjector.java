/*
 * Declares a single method that takes a HotSearchStockFragment to inject; implementers supply the
 * logic.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

public interface HotSearchStockFragment_GeneratedInjector {
  void injectHotSearchStockFragment(HotSearchStockFragment hotSearchStockFragment);
}
