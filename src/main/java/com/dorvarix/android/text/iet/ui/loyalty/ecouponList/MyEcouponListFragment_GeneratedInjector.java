/*
 * Declares one void method that accepts a MyEcouponListFragment to inject.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList;

public interface MyEcouponListFragment_GeneratedInjector {
  void injectMyEcouponListFragment(MyEcouponListFragment myEcouponListFragment);
}
