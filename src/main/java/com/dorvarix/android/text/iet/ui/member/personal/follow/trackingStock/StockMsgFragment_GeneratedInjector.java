/*
 * Declares a single method that fills the dependencies of a StockMsgFragment.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock;

public interface StockMsgFragment_GeneratedInjector {
  void injectStockMsgFragment(StockMsgFragment stockMsgFragment);
}
