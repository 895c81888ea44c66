/*
 * Supplies a LoyaltyRepo built from five dependencies: a LoyaltyService, a JWTUtil, a LoginUtil, a
 * PreferencesUtils and an Android Context. get() resolves each one from its provider and passes
 * them to LoyaltyModule's provideRecipeRepository, which produces the repository. The static
 * method of the same name exposes that call without providers. Between calls the factory holds
 * only the five providers.
 */
package com.dorvarix.android.text.iet.di.loyalty;

import android.content.Context;

import com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvideRecipeRepositoryFactory implements Factory<LoyaltyRepo> {
  private final Provider<LoyaltyService> loyaltyServiceProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers, so none of the five dependencies is created until get() runs.
   */
  public LoyaltyModule_ProvideRecipeRepositoryFactory(Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<Context> contextProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyRepo get() {
    // All five providers are resolved on every call, in constructor order. The Context passed is
    // whichever Context the graph binds, because this factory makes no choice between contexts
    // itself.
    return provideRecipeRepository(loyaltyServiceProvider.get(), jwtUtilProvider.get(), loginUtilProvider.get(), preferencesUtilsProvider.get(), contextProvider.get());
  }

  public static LoyaltyModule_ProvideRecipeRepositoryFactory create(
      Provider<LoyaltyService> loyaltyServiceProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<Context> contextProvider) {
    return new LoyaltyModule_ProvideRecipeRepositoryFactory(loyaltyServiceProvider, jwtUtilProvider, loginUtilProvider, preferencesUtilsProvider, contextProvider);
  }

  public static LoyaltyRepo provideRecipeRepository(LoyaltyService loyaltyService,
      JWTUtil jwtUtil, LoginUtil loginUtil, PreferencesUtils preferencesUtil, Context context) {
    // The parameter named preferencesUtil is the PreferencesUtils from preferencesUtilsProvider.
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.provideRecipeRepository(loyaltyService, jwtUtil, loginUtil, preferencesUtil, context));
  }
}
