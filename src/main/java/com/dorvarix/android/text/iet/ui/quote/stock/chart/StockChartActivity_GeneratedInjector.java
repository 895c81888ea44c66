/*
 * Declares the call a component uses to inject a StockChartActivity.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.chart;

public interface StockChartActivity_GeneratedInjector {
  void injectStockChartActivity(StockChartActivity stockChartActivity);
}
