/*
 * Fills a DataPlateStockActivity's injected fields from nine providers. Seven feed the fields
 * declared by BaseSlidingMenuFragmentActivity and are set through that class's injector helpers.
 * The last two feed the activity's own adUtil and firebaseLogUtil fields. The constructor and
 * create() only store the providers. injectMembers() does the work: it calls get() on each
 * provider once per injection and assigns the results in order.
 */
package com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPlateStockActivity_MembersInjector implements MembersInjector<DataPlateStockActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<MatomoUtil> matomoUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<MatomoInLogUtil> matomoInLogUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  /**
   * Feeds the subclass's own adUtil field. It is kept apart from adUtilProvider, which feeds the
   * inherited field of the same type.
   */
  private final Provider<AdUtil> adUtilProvider2;

  /**
   * Feeds the subclass's own firebaseLogUtil field, separate from firebaseLogUtilProvider used for
   * the inherited field.
   */
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider2;

  public DataPlateStockActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<MatomoUtil> matomoUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<MatomoInLogUtil> matomoInLogUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<AdUtil> adUtilProvider2, Provider<FirebaseLogUtil> firebaseLogUtilProvider2) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.matomoUtilProvider = matomoUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.matomoInLogUtilProvider = matomoInLogUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.adUtilProvider2 = adUtilProvider2;
    this.firebaseLogUtilProvider2 = firebaseLogUtilProvider2;
  }

  /**
   * Static factory that mirrors the constructor argument for argument. Callers must keep the
   * parameter order exact: two pairs of arguments share a type, so a swap would still compile but
   * fill the wrong fields.
   */
  public static MembersInjector<DataPlateStockActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<MatomoUtil> matomoUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<MatomoInLogUtil> matomoInLogUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<AdUtil> adUtilProvider2, Provider<FirebaseLogUtil> firebaseLogUtilProvider2) {
    return new DataPlateStockActivity_MembersInjector(preferencesUtilsProvider,
        firebaseLogUtilProvider, matomoUtilProvider, adUtilProvider, matomoInLogUtilProvider,
        loginUtilProvider, fcmUtilProvider, adUtilProvider2, firebaseLogUtilProvider2);
  }

  @Override
  public void injectMembers(DataPlateStockActivity instance) {
    // Inherited fields are set first, so every base-class dependency is present before the
    // subclass fields are assigned.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    // These two assignments target DataPlateStockActivity's own fields, not the inherited ones set
    // above, and they draw from the second pair of providers.
    injectAdUtil(instance, adUtilProvider2.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider2.get());
  }

  /**
   * Static so a component can set this one field directly. The assignment compiles only while the
   * field is not private to DataPlateStockActivity.
   */
  public static void injectAdUtil(DataPlateStockActivity instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }

  public static void injectFirebaseLogUtil(DataPlateStockActivity instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
