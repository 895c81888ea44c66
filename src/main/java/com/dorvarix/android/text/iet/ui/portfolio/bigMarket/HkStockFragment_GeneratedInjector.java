/*
 * Declares a single method that takes an HkStockFragment to inject; implementers supply the logic.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

public interface HkStockFragment_GeneratedInjector {
  void injectHkStockFragment(HkStockFragment hkStockFragment);
}
