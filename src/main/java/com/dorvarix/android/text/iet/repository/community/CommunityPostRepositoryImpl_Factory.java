/*
 * Dagger factory that creates CommunityPostRepositoryImpl from a Context provider and a
 * preferences-helper provider, deferring both lookups until get() is called.
 */
package com.dorvarix.android.text.iet.repository.community;

import android.content.Context;

import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityPostRepositoryImpl_Factory implements Factory<CommunityPostRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CommunityPostRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  /**
   * Each call fetches a value from both providers, Context first, and passes them to newInstance,
   * which calls the constructor directly.
   */
  @Override
  public CommunityPostRepositoryImpl get() {
    return newInstance(contextProvider.get(), preferencesUtilsProvider.get());
  }

  public static CommunityPostRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CommunityPostRepositoryImpl_Factory(contextProvider, preferencesUtilsProvider);
  }

  /**
   * Lets callers that already hold the two dependencies build the repository without providers.
   */
  public static CommunityPostRepositoryImpl newInstance(Context context,
      PreferencesUtils preferencesUtils) {
    return new CommunityPostRepositoryImpl(context, preferencesUtils);
  }
}
