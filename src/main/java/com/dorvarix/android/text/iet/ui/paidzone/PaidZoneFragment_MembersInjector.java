/*
 * Sets the injectable fields of a PaidZoneFragment. injectMembers assigns the base fragment's
 * LoginUtil and AdUtil fields through BaseFragment_MembersInjector. It then sets this fragment's
 * Context and FirebaseLogUtil fields through the static methods below, which write the fields
 * directly. create() and the constructor just retain the four providers.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import android.content.Context;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidZoneFragment_MembersInjector implements MembersInjector<PaidZoneFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public PaidZoneFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<Context> mContextProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.mContextProvider = mContextProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<PaidZoneFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<Context> mContextProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new PaidZoneFragment_MembersInjector(loginUtilProvider, adUtilProvider, mContextProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(PaidZoneFragment instance) {
    // Base-class fields are set first, then subclass fields. Each provider is read on every call,
    // so re-injecting swaps in fresh references from the providers.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // The Context the fragment gets is whatever the provider's binding supplies, not something
    // chosen here.
    injectMContext(instance, mContextProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Writes one field and can be used alone; the instance must be non-null or the assignment throws
   * NullPointerException.
   */
  public static void injectMContext(PaidZoneFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectFirebaseLogUtil(PaidZoneFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
