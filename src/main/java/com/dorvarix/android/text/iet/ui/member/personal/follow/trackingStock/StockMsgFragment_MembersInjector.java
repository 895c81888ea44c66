/*
 * Fills a StockMsgFragment's injectable fields from three providers that are captured once,
 * through the constructor or the static create method. Each injectMembers call reads every
 * provider and passes the values on: the login and ad utilities go to the base fragment's
 * injector, and the Firebase logging utility goes straight into the fragment's own field.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockMsgFragment_MembersInjector implements MembersInjector<StockMsgFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public StockMsgFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<StockMsgFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new StockMsgFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(StockMsgFragment instance) {
    // Fills base-class fields first, then the one field declared on StockMsgFragment; each get
    // call may return a fresh or a shared object, depending on the provider.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Assigns the fragment's field directly; calling this again replaces the earlier value.
   */
  public static void injectFirebaseLogUtil(StockMsgFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
