/*
 * Contract through which a component supplies dependencies to an existing SpecificStockFragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.specificStock;

public interface SpecificStockFragment_GeneratedInjector {
  void injectSpecificStockFragment(SpecificStockFragment specificStockFragment);
}
