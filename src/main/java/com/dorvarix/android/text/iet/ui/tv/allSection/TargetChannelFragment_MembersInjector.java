/*
 * Fills the injectable fields of a TargetChannelFragment from three stored Dagger providers.
 * injectMembers pulls one value from each provider in turn. The login and ad helpers are set
 * through BaseFragment_MembersInjector's static setters. The Firebase logging helper is written
 * straight into the fragment's firebaseLogUtil field by injectFirebaseLogUtil.
 */
package com.dorvarix.android.text.iet.ui.tv.allSection;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetChannelFragment_MembersInjector implements MembersInjector<TargetChannelFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public TargetChannelFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<TargetChannelFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new TargetChannelFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(TargetChannelFragment instance) {
    // Each get() asks the provider again, so whether fragments share one helper depends on the
    // provider's scope, not on this class.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument simply leaves the fragment
   * holding null; the field must be visible from this package.
   */
  public static void injectFirebaseLogUtil(TargetChannelFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
