/*
 * Builds an HkStockRepo from an HkStockService, a JWTUtil and PreferencesUtils, each kept as a
 * Provider until get runs. get resolves the three values and passes them to the static
 * provideHkStockRepository. That method delegates to HkStockModule.INSTANCE and rejects a null
 * result.
 */
package com.dorvarix.android.text.iet.di.portfolio.bigMarket;

import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.HkStockService;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HkStockModule_ProvideHkStockRepositoryFactory implements Factory<HkStockRepo> {
  private final Provider<HkStockService> hkStockServiceProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public HkStockModule_ProvideHkStockRepositoryFactory(
      Provider<HkStockService> hkStockServiceProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.hkStockServiceProvider = hkStockServiceProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public HkStockRepo get() {
    // Arguments resolve left to right: the service, then JWTUtil, then PreferencesUtils. If an
    // earlier Provider throws, the later ones are never asked. A new module call happens on every
    // get.
    return provideHkStockRepository(hkStockServiceProvider.get(), jwtUtilProvider.get(), preferencesUtilsProvider.get());
  }

  public static HkStockModule_ProvideHkStockRepositoryFactory create(
      Provider<HkStockService> hkStockServiceProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new HkStockModule_ProvideHkStockRepositoryFactory(hkStockServiceProvider, jwtUtilProvider, preferencesUtilsProvider);
  }

  public static HkStockRepo provideHkStockRepository(HkStockService hkStockService,
      JWTUtil jwtUtil, PreferencesUtils preferencesUtils) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(HkStockModule.INSTANCE.provideHkStockRepository(hkStockService, jwtUtil, preferencesUtils));
  }
}
