/*
 * A Dagger factory that builds FCMUtil objects from three providers. Each get() pulls a Context, a
 * PreferencesUtils and a NotificationRepo from its providers and hands them to the constructor
 * through newInstance.
 */
package com.dorvarix.android.text.iet.util.login;

import android.content.Context;

import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMUtil_Factory implements Factory<FCMUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  public FCMUtil_Factory(Provider<Context> mContextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<NotificationRepo> notificationRepoProvider) {
    this.mContextProvider = mContextProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.notificationRepoProvider = notificationRepoProvider;
  }

  @Override
  public FCMUtil get() {
    // Each call asks every provider again, so whether the dependencies are shared depends on how
    // those providers are scoped, not on this factory.
    return newInstance(mContextProvider.get(), preferencesUtilsProvider.get(), notificationRepoProvider.get());
  }

  public static FCMUtil_Factory create(Provider<Context> mContextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<NotificationRepo> notificationRepoProvider) {
    return new FCMUtil_Factory(mContextProvider, preferencesUtilsProvider, notificationRepoProvider);
  }

  /**
   * Builds the object straight from the given instances, with no providers involved.
   */
  public static FCMUtil newInstance(Context mContext, PreferencesUtils preferencesUtils,
      NotificationRepo notificationRepo) {
    return new FCMUtil(mContext, preferencesUtils, notificationRepo);
  }
}
