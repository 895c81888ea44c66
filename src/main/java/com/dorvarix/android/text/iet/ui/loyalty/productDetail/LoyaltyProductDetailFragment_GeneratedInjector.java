/*
 * Declares a single injection method that takes the product detail fragment as its target.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

public interface LoyaltyProductDetailFragment_GeneratedInjector {
  void injectLoyaltyProductDetailFragment(LoyaltyProductDetailFragment loyaltyProductDetailFragment);
}
