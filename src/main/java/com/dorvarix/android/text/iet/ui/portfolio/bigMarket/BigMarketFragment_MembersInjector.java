/*
 * Fills the dependency fields of an already constructed BigMarketFragment for Dagger. Four
 * providers are kept from construction, and injectMembers asks each one for a value and writes it
 * onto the fragment. Login and ad values go through BaseFragment_MembersInjector, so the
 * superclass fields are set first and the two logging fields declared on this fragment come after.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigMarketFragment_MembersInjector implements MembersInjector<BigMarketFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<MatomoInLogUtil> matomoInLogUtilProvider;

  /**
   * Providers are only stored here and not called, so building the injector obtains no dependency
   * until injectMembers runs.
   */
  public BigMarketFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.matomoInLogUtilProvider = matomoInLogUtilProvider;
  }

  public static MembersInjector<BigMarketFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    // The static factory does the same as the constructor but hands back the MembersInjector
    // interface type.
    return new BigMarketFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider, matomoInLogUtilProvider);
  }

  @Override
  public void injectMembers(BigMarketFragment instance) {
    // Each injectMembers call invokes get on every provider once, so injecting the same fragment
    // twice stores whatever the providers return at that second call.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
  }

  public static void injectFirebaseLogUtil(BigMarketFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    // The direct assignment means firebaseLogUtil cannot be private in BigMarketFragment. The
    // static form lets a caller set the field from a value it already holds, without any provider.
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectMatomoInLogUtil(BigMarketFragment instance,
      MatomoInLogUtil matomoInLogUtil) {
    instance.matomoInLogUtil = matomoInLogUtil;
  }
}
