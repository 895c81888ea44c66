/*
 * Declares the single call that injects dependencies into a LoyaltyProductListFragment.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList;

public interface LoyaltyProductListFragment_GeneratedInjector {
  void injectLoyaltyProductListFragment(LoyaltyProductListFragment loyaltyProductListFragment);
}
