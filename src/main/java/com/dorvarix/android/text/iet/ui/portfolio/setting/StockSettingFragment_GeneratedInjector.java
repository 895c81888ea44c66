/*
 * Declares the single method through which a component injects a StockSettingFragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

public interface StockSettingFragment_GeneratedInjector {
  void injectStockSettingFragment(StockSettingFragment stockSettingFragment);
}
