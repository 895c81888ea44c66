/*
 * Declares a single method that takes a BigMarketFragment to inject; implementers supply the
 * logic.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

public interface BigMarketFragment_GeneratedInjector {
  void injectBigMarketFragment(BigMarketFragment bigMarketFragment);
}
