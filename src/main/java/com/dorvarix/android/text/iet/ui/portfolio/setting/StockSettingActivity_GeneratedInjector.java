/*
 * Declares the single method through which a component injects a StockSettingActivity.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

public interface StockSettingActivity_GeneratedInjector {
  void injectStockSettingActivity(StockSettingActivity stockSettingActivity);
}
