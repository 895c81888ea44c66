/*
 * Interface whose single method takes an IMoneyHomeFragment and returns nothing.
 */
package com.dorvarix.android.text.iet.ui.iMoney.listing;

public interface IMoneyHomeFragment_GeneratedInjector {
  void injectIMoneyHomeFragment(IMoneyHomeFragment iMoneyHomeFragment);
}
