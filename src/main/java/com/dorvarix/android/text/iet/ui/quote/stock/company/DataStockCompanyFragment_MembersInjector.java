/*
 * Fills two fields of an existing DataStockCompanyFragment. injectMembers takes one value from
 * each provider and hands them to the static injectLoginUtil and injectFirebaseLogUtil, which
 * assign the fragment's fields directly.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.company;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStockCompanyFragment_MembersInjector implements MembersInjector<DataStockCompanyFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public DataStockCompanyFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<DataStockCompanyFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new DataStockCompanyFragment_MembersInjector(loginUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(DataStockCompanyFragment instance) {
    // Unlike DataStockFragment, both fields are set here rather than through a base-class
    // injector, and the login helper is assigned before the log helper.
    injectLoginUtil(instance, loginUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Direct assignment needs loginUtil to be visible from this package; a null value is stored
   * without a check.
   */
  public static void injectLoginUtil(DataStockCompanyFragment instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  public static void injectFirebaseLogUtil(DataStockCompanyFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
