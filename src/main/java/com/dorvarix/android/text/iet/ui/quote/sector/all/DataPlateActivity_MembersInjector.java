/*
 * Assigns a DataPlateActivity's injectable fields from six providers held since construction.
 * injectMembers fetches one value from each provider per call. Five go to
 * BaseSlidingMenuFragmentActivity_MembersInjector for the inherited fields. The sixth, a second
 * AdUtil, is written to the activity's own adUtil field by the static setter at the end.
 */
package com.dorvarix.android.text.iet.ui.quote.sector.all;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPlateActivity_MembersInjector implements MembersInjector<DataPlateActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  /**
   * Second AdUtil provider, separate from adUtilProvider. It feeds the activity's own adUtil
   * field, while the first feeds the inherited one.
   */
  private final Provider<AdUtil> adUtilProvider2;

  public DataPlateActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<AdUtil> adUtilProvider2) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.adUtilProvider2 = adUtilProvider2;
  }

  public static MembersInjector<DataPlateActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<AdUtil> adUtilProvider2) {
    return new DataPlateActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, adUtilProvider2);
  }

  @Override
  public void injectMembers(DataPlateActivity instance) {
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    // This AdUtil goes to the base class's field. Whether it is the same object as the one set
    // below depends on the two providers passed in.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    // Runs after the base setters, so the activity's own adUtil is assigned last.
    injectAdUtil(instance, adUtilProvider2.get());
  }

  public static void injectAdUtil(DataPlateActivity instance, AdUtil adUtil) {
    // adUtil must stay non-private in DataPlateActivity for this write, and a null instance throws
    // NullPointerException.
    instance.adUtil = adUtil;
  }
}
