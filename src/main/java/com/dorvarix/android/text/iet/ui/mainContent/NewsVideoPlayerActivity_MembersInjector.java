/*
 * Fills the injected fields of a NewsVideoPlayerActivity from five providers. injectMembers first
 * sets the three fields that the base sliding-menu activity declares, through that activity's own
 * injector. It then sets this activity's preferencesUtils and matomoUtil fields from the second
 * pair of providers. Each provider is queried when injection runs, so the base fields and the
 * subclass fields get separate objects unless the providers hand back the same instance.
 */
package com.dorvarix.android.text.iet.ui.mainContent;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsVideoPlayerActivity_MembersInjector implements MembersInjector<NewsVideoPlayerActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<MatomoUtil> matomoUtilProvider;

  /**
   * A second provider of the same type, used only for the subclass's own field and kept apart from
   * the one passed to the base injector.
   */
  private final Provider<PreferencesUtils> preferencesUtilsProvider2;

  private final Provider<MatomoUtil> matomoUtilProvider2;

  public NewsVideoPlayerActivity_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<MatomoUtil> matomoUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider2,
      Provider<MatomoUtil> matomoUtilProvider2) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.matomoUtilProvider = matomoUtilProvider;
    this.preferencesUtilsProvider2 = preferencesUtilsProvider2;
    this.matomoUtilProvider2 = matomoUtilProvider2;
  }

  /**
   * Wraps the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NewsVideoPlayerActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<MatomoUtil> matomoUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider2,
      Provider<MatomoUtil> matomoUtilProvider2) {
    return new NewsVideoPlayerActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, matomoUtilProvider, preferencesUtilsProvider2, matomoUtilProvider2);
  }

  @Override
  public void injectMembers(NewsVideoPlayerActivity instance) {
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider2.get());
    injectMatomoUtil(instance, matomoUtilProvider2.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. These setters are static so they
   * can be called without an injector object.
   */
  public static void injectPreferencesUtils(
      NewsVideoPlayerActivity instance, PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectMatomoUtil(NewsVideoPlayerActivity instance, MatomoUtil matomoUtil) {
    instance.matomoUtil = matomoUtil;
  }
}
