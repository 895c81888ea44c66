/*
 * Declares a single injection method that takes the redeem gift information fragment as its
 * target.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

public interface RedeemGiftInformationFragment_GeneratedInjector {
  void injectRedeemGiftInformationFragment(
      RedeemGiftInformationFragment redeemGiftInformationFragment);
}
