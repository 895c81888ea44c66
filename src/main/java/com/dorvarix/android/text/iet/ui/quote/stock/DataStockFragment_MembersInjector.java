/*
 * Fills the fields of an already created DataStockFragment. injectMembers fetches one value from
 * each of three providers. It sets the login and ad helpers through BaseFragment_MembersInjector,
 * then sets firebaseLogUtil itself.
 */
package com.dorvarix.android.text.iet.ui.quote.stock;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStockFragment_MembersInjector implements MembersInjector<DataStockFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public DataStockFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<DataStockFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new DataStockFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(DataStockFragment instance) {
    // The two base-class fields go through the base fragment's injector, so changes to those
    // fields belong there rather than here; only the fragment's own field is set in this class.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * This assigns the field directly, so firebaseLogUtil must be reachable from this package; the
   * argument is stored as given, with no null check.
   */
  public static void injectFirebaseLogUtil(DataStockFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
