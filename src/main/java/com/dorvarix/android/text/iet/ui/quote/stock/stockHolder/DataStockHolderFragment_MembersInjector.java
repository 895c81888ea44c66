/*
 * Sets the loginUtil field of a DataStockHolderFragment from a Provider. create wraps the
 * provider, and each injectMembers call obtains one LoginUtil and passes it to injectLoginUtil,
 * which assigns the field directly.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.stockHolder;

import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStockHolderFragment_MembersInjector implements MembersInjector<DataStockHolderFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  public DataStockHolderFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
  }

  public static MembersInjector<DataStockHolderFragment> create(
      Provider<LoginUtil> loginUtilProvider) {
    return new DataStockHolderFragment_MembersInjector(loginUtilProvider);
  }

  @Override
  public void injectMembers(DataStockHolderFragment instance) {
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  public static void injectLoginUtil(DataStockHolderFragment instance, LoginUtil loginUtil) {
    // Being a plain field write from another class, this needs loginUtil on the fragment to be
    // non-private. Every call replaces the previous value.
    instance.loginUtil = loginUtil;
  }
}
