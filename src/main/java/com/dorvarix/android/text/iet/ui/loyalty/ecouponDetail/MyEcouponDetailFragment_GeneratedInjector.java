package com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail;

/**
 * Hilt's fragment component implements this to fill the fragment's injected fields.
 */
public interface MyEcouponDetailFragment_GeneratedInjector {
  void injectMyEcouponDetailFragment(MyEcouponDetailFragment myEcouponDetailFragment);
}
