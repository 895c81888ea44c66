package com.dorvarix.android.text.iet.ui.quote.stock.detail;

/**
 * Declares the one method a component offers to fill StockActivity's injected fields.
 */
public interface StockActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link StockActivity}.
   *
   * @param stockActivity The activity to be injected into
   */
  void injectStockActivity(StockActivity stockActivity);
}
