/*
 * Fills the six injectable fields of an existing TemplateCommunityFragment from stored providers.
 * injectMembers writes loginUtil and adUtil through BaseFragment_MembersInjector. It writes
 * preferences, log utility and ShareMsgRepo through BaseListingFragment_MembersInjector. Last, it
 * writes firebaseAnalytics through this class's own setter. The constructor and create only store
 * providers, and each injection asks every provider once.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateCommunityFragment_MembersInjector implements MembersInjector<TemplateCommunityFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Stores the six providers without calling any. Construction neither builds nor fails on a
   * dependency.
   */
  public TemplateCommunityFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static counterpart of the constructor with an identical parameter order.
   */
  public static MembersInjector<TemplateCommunityFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TemplateCommunityFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider, shareMsgRepoProvider, firebaseAnalyticsProvider);
  }

  /**
   * The BaseFragment setters run first, then the BaseListingFragment setters, then this class's
   * own. If a provider throws partway through, fields assigned before it stay set and the
   * remaining ones are untouched.
   */
  @Override
  public void injectMembers(TemplateCommunityFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseListingFragment_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseListingFragment_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseListingFragment_MembersInjector.injectShareMsgRepo(instance, shareMsgRepoProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Direct field write that does not reject null. It is public and static, so the field can also
   * be set alone with a value already in hand.
   */
  public static void injectFirebaseAnalytics(TemplateCommunityFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
