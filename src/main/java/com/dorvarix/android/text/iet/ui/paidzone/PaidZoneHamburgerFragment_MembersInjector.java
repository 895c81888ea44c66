/*
 * Fills the three injectable fields of a PaidZoneHamburgerFragment. The base fragment's LoginUtil
 * and AdUtil go in through BaseFragment_MembersInjector. The fragment's own FirebaseLogUtil
 * follows through injectFirebaseLogUtil, which assigns the field directly. create() and the
 * constructor only store the three providers.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidZoneHamburgerFragment_MembersInjector implements MembersInjector<PaidZoneHamburgerFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public PaidZoneHamburgerFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<PaidZoneHamburgerFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new PaidZoneHamburgerFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(PaidZoneHamburgerFragment instance) {
    // Inherited fields are set before the subclass field. Each call reads every provider again, so
    // repeating injection replaces all three references.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * May be called alone to set just this field; a null instance throws NullPointerException.
   */
  public static void injectFirebaseLogUtil(PaidZoneHamburgerFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
