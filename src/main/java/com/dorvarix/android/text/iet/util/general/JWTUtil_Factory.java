/*
 * Dagger factory that builds a JWTUtil from three dependencies: PreferencesUtils, the
 * JWTAuthorizationService and FernetEncryptionUtil. create only stores the providers; get()
 * resolves all three on every call and passes them to newInstance, which calls the constructor
 * with the same argument order. Any exception thrown by a provider surfaces from get() before a
 * JWTUtil is built.
 */
package com.dorvarix.android.text.iet.util.general;

import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JWTUtil_Factory implements Factory<JWTUtil> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<JWTAuthorizationService> jwtServiceProvider;

  private final Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider;

  public JWTUtil_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<JWTAuthorizationService> jwtServiceProvider,
      Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.jwtServiceProvider = jwtServiceProvider;
    this.fernetEncryptionUtilProvider = fernetEncryptionUtilProvider;
  }

  @Override
  public JWTUtil get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // preferences, service, then encryption utility.
    return newInstance(preferencesUtilsProvider.get(), jwtServiceProvider.get(), fernetEncryptionUtilProvider.get());
  }

  public static JWTUtil_Factory create(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<JWTAuthorizationService> jwtServiceProvider,
      Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider) {
    return new JWTUtil_Factory(preferencesUtilsProvider, jwtServiceProvider, fernetEncryptionUtilProvider);
  }

  public static JWTUtil newInstance(PreferencesUtils preferencesUtils,
      JWTAuthorizationService jwtService, FernetEncryptionUtil fernetEncryptionUtil) {
    return new JWTUtil(preferencesUtils, jwtService, fernetEncryptionUtil);
  }
}
