/*
 * Dagger factory for LoyaltyRepoImpl, holding providers for a loyalty network service, a JWT
 * helper, a login helper, a preferences helper and an Android Context. The constructor and create
 * only store the providers. get() resolves all five and passes them through newInstance to the
 * repository constructor.
 */
package com.dorvarix.android.text.iet.repository.loyalty;

import android.content.Context;

import com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRepoImpl_Factory implements Factory<LoyaltyRepoImpl> {
  private final Provider<LoyaltyService> loyaltyServiceProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<Context> contextProvider;

  public LoyaltyRepoImpl_Factory(Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<Context> contextProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are queried in constructor-parameter order: loyalty service, JWT helper, login
   * helper, preferences, Context. A provider that throws stops construction before the later
   * providers run.
   */
  @Override
  public LoyaltyRepoImpl get() {
    return newInstance(loyaltyServiceProvider.get(), jwtUtilProvider.get(), loginUtilProvider.get(), preferencesUtilsProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static LoyaltyRepoImpl_Factory create(Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<Context> contextProvider) {
    return new LoyaltyRepoImpl_Factory(loyaltyServiceProvider, jwtUtilProvider, loginUtilProvider, preferencesUtilsProvider, contextProvider);
  }

  /**
   * Plain constructor call with no provider involvement, usable when all five dependencies are
   * already at hand.
   */
  public static LoyaltyRepoImpl newInstance(LoyaltyService loyaltyService, JWTUtil jwtUtil,
      LoginUtil loginUtil, PreferencesUtils preferencesUtils, Context context) {
    return new LoyaltyRepoImpl(loyaltyService, jwtUtil, loginUtil, preferencesUtils, context);
  }
}
