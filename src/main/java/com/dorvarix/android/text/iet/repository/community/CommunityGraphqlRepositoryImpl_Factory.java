/*
 * Builds CommunityGraphqlRepositoryImpl instances for Dagger injection from four providers: a
 * GraphQL API client, a login helper, a preferences helper and an Android Context. The constructor
 * and create only store the providers. They are queried only when get() runs, so the dependencies
 * are resolved lazily, once per get() call.
 */
package com.dorvarix.android.text.iet.repository.community;

import android.content.Context;

import com.dorvarix.android.text.iet.network.apiService.GraphqlApi;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityGraphqlRepositoryImpl_Factory implements Factory<CommunityGraphqlRepositoryImpl> {
  private final Provider<GraphqlApi> webServiceProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<Context> contextProvider;

  public CommunityGraphqlRepositoryImpl_Factory(Provider<GraphqlApi> webServiceProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<Context> contextProvider) {
    this.webServiceProvider = webServiceProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls each provider in turn and hands the results to newInstance. A repeat call asks the
   * providers again, so whether two repositories share dependencies depends on what each provider
   * returns.
   */
  @Override
  public CommunityGraphqlRepositoryImpl get() {
    return newInstance(webServiceProvider.get(), loginUtilProvider.get(), preferencesUtilsProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static CommunityGraphqlRepositoryImpl_Factory create(
      Provider<GraphqlApi> webServiceProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<Context> contextProvider) {
    return new CommunityGraphqlRepositoryImpl_Factory(webServiceProvider, loginUtilProvider, preferencesUtilsProvider, contextProvider);
  }

  /**
   * Calls the repository constructor directly, for callers that already hold all four
   * dependencies.
   */
  public static CommunityGraphqlRepositoryImpl newInstance(GraphqlApi webService,
      LoginUtil loginUtil, PreferencesUtils preferencesUtils, Context context) {
    return new CommunityGraphqlRepositoryImpl(webService, loginUtil, preferencesUtils, context);
  }
}
