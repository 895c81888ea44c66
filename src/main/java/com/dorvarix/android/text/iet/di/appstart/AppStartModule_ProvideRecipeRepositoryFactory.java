/*
 * Builds an AppStartRepo for injection out of five collaborators: the app-start and JWT
 * authorization services, preference storage, and the Fernet encryption and JWT helpers. Each
 * collaborator arrives through its own Provider held in a final field; get() resolves all five at
 * call time and forwards them in a fixed order to AppStartModule.INSTANCE.provideRecipeRepository.
 * The static create and provideRecipeRepository methods expose the same construction with and
 * without providers, and both paths end in a null check on the module's result.
 */
package com.dorvarix.android.text.iet.di.appstart;

import com.dorvarix.android.text.iet.network.apiService.AppStartService;
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService;
import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo;
import com.dorvarix.android.text.iet.util.general.FernetEncryptionUtil;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartModule_ProvideRecipeRepositoryFactory implements Factory<AppStartRepo> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until get() runs and building
   * the factory itself does no work.
   */
  private final Provider<AppStartService> appStartServiceProvider;

  private final Provider<JWTAuthorizationService> jWTAuthorizationServiceProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  public AppStartModule_ProvideRecipeRepositoryFactory(
      Provider<AppStartService> appStartServiceProvider,
      Provider<JWTAuthorizationService> jWTAuthorizationServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider, Provider<JWTUtil> jwtUtilProvider) {
    this.appStartServiceProvider = appStartServiceProvider;
    this.jWTAuthorizationServiceProvider = jWTAuthorizationServiceProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.fernetEncryptionUtilProvider = fernetEncryptionUtilProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public AppStartRepo get() {
    // Java evaluates arguments left to right, so the providers are asked in the order service,
    // authorization service, preferences, encryption, JWT; a provider that throws stops the later
    // ones from being called and no repository is built.
    return provideRecipeRepository(appStartServiceProvider.get(), jWTAuthorizationServiceProvider.get(), preferencesUtilsProvider.get(), fernetEncryptionUtilProvider.get(), jwtUtilProvider.get());
  }

  public static AppStartModule_ProvideRecipeRepositoryFactory create(
      Provider<AppStartService> appStartServiceProvider,
      Provider<JWTAuthorizationService> jWTAuthorizationServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider, Provider<JWTUtil> jwtUtilProvider) {
    return new AppStartModule_ProvideRecipeRepositoryFactory(appStartServiceProvider, jWTAuthorizationServiceProvider, preferencesUtilsProvider, fernetEncryptionUtilProvider, jwtUtilProvider);
  }

  public static AppStartRepo provideRecipeRepository(AppStartService appStartService,
                                                     JWTAuthorizationService jWTAuthorizationService,
                                                     PreferencesUtils preferencesUtils,
                                                     FernetEncryptionUtil fernetEncryptionUtil,
                                                     JWTUtil jWTUtil) {
    // A null return from the module is rejected here with a NullPointerException rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(AppStartModule.INSTANCE.provideRecipeRepository(appStartService, jWTAuthorizationService, preferencesUtils, fernetEncryptionUtil, jWTUtil));
  }
}
