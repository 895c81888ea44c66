/*
 * Sets the loginUtil field of a DataStockDividendFragment from a Provider. create wraps that
 * provider. Each injectMembers call fetches one LoginUtil and passes it to injectLoginUtil, which
 * writes the field directly.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.dividend;

import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStockDividendFragment_MembersInjector implements MembersInjector<DataStockDividendFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  public DataStockDividendFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
  }

  public static MembersInjector<DataStockDividendFragment> create(
      Provider<LoginUtil> loginUtilProvider) {
    return new DataStockDividendFragment_MembersInjector(loginUtilProvider);
  }

  @Override
  public void injectMembers(DataStockDividendFragment instance) {
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  public static void injectLoginUtil(DataStockDividendFragment instance, LoginUtil loginUtil) {
    // This is a plain field write from another class, so loginUtil on the fragment cannot be
    // private, and each call replaces whatever value it held before.
    instance.loginUtil = loginUtil;
  }
}
