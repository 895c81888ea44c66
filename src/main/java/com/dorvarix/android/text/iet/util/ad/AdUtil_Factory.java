/*
 * Builds an AdUtil for Dagger from three providers: a context, an ad repository and a preferences
 * helper. get() asks each provider for a value on every call and hands the results to the AdUtil
 * constructor. create wraps the three providers in a new factory.
 */
package com.dorvarix.android.text.iet.util.ad;

import android.content.Context;

import com.dorvarix.android.text.iet.repository.ad.AdRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdUtil_Factory implements Factory<AdUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<AdRepo> adRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public AdUtil_Factory(
      Provider<Context> mContextProvider,
      Provider<AdRepo> adRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.mContextProvider = mContextProvider;
    this.adRepoProvider = adRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public AdUtil get() {
    // Providers are read in the constructor's parameter order: context, repository, preferences.
    return newInstance(mContextProvider.get(), adRepoProvider.get(), preferencesUtilsProvider.get());
  }

  public static AdUtil_Factory create(
      Provider<Context> mContextProvider,
      Provider<AdRepo> adRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new AdUtil_Factory(mContextProvider, adRepoProvider, preferencesUtilsProvider);
  }

  /**
   * Builds an AdUtil straight from ready values, with no provider involved.
   */
  public static AdUtil newInstance(Context mContext, AdRepo adRepo, PreferencesUtils preferencesUtils) {
    return new AdUtil(mContext, adRepo, preferencesUtils);
  }
}
