/*
 * Fills six dependency fields of an already built PortfolioCommunityListingFragment for Dagger.
 * The constructor stores one provider per dependency, and injectMembers asks each provider once
 * for a value. The login and ad values go through BaseFragment_MembersInjector for the superclass
 * fields. The analytics, logging, preferences and Matomo values go through this class's own static
 * setters, which write straight into the fragment's fields.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community;

import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioCommunityListingFragment_MembersInjector implements MembersInjector<PortfolioCommunityListingFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<MatomoInLogUtil> matomoInLogUtilProvider;

  /**
   * Only references are stored, so creating this injector calls none of the six providers. The
   * argument order must match the order that create passes them in.
   */
  public PortfolioCommunityListingFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.matomoInLogUtilProvider = matomoInLogUtilProvider;
  }

  public static MembersInjector<PortfolioCommunityListingFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    // create forwards its six providers unchanged and returns the interface type, so callers need
    // not name this class.
    return new PortfolioCommunityListingFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider, firebaseLogUtilProvider, preferencesUtilsProvider, matomoInLogUtilProvider);
  }

  @Override
  public void injectMembers(PortfolioCommunityListingFragment instance) {
    // Superclass fields are set first, then the four fields this fragment declares. Each call to
    // injectMembers invokes get on every provider again, so a second injection stores the values
    // returned at that time.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // FirebaseAnalytics comes from a library type rather than an app utility. It is still supplied
    // through a provider, so its binding is decided elsewhere in the graph.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
  }

  public static void injectFirebaseAnalytics(PortfolioCommunityListingFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    // Assigning directly requires firebaseAnalytics to be non-private in
    // PortfolioCommunityListingFragment. The same holds for the other three fields set below.
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectFirebaseLogUtil(PortfolioCommunityListingFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectPreferencesUtils(PortfolioCommunityListingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectMatomoInLogUtil(PortfolioCommunityListingFragment instance,
      MatomoInLogUtil matomoInLogUtil) {
    // Like the other setters, this only assigns the value it is given; passing null leaves the
    // field null.
    instance.matomoInLogUtil = matomoInLogUtil;
  }
}
