/*
 * Builds a PropertyRepo on demand by pulling a PropertyService, a PreferencesUtils and a JWTUtil
 * from their providers and handing them to PropertyModule.INSTANCE.providePropertyRepository. The
 * constructor and create only store the three providers, and nothing is resolved until get() is
 * called.
 */
package com.dorvarix.android.text.iet.di.property;

import com.dorvarix.android.text.iet.network.apiService.property.PropertyService;
import com.dorvarix.android.text.iet.repository.propert.PropertyRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyModule_ProvidePropertyRepositoryFactory implements Factory<PropertyRepo> {
  private final Provider<PropertyService> propertyServiceProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  public PropertyModule_ProvidePropertyRepositoryFactory(
      Provider<PropertyService> propertyServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    this.propertyServiceProvider = propertyServiceProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public PropertyRepo get() {
    // Each call fetches all three dependencies again, in argument order, and runs the module
    // method again. This class keeps no repository between calls, so any single-instance behaviour
    // has to come from the module method or from whatever holds this factory.
    return providePropertyRepository(propertyServiceProvider.get(), preferencesUtilsProvider.get(), jwtUtilProvider.get());
  }

  public static PropertyModule_ProvidePropertyRepositoryFactory create(
      Provider<PropertyService> propertyServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    return new PropertyModule_ProvidePropertyRepositoryFactory(propertyServiceProvider, preferencesUtilsProvider, jwtUtilProvider);
  }

  /**
   * Static entry point for callers that already hold the three instances. If the module returns
   * null, checkNotNullFromProvides throws a NullPointerException instead of passing null on.
   */
  public static PropertyRepo providePropertyRepository(PropertyService propertyService,
      PreferencesUtils preferencesUtils, JWTUtil jwtUtil) {
    return Preconditions.checkNotNullFromProvides(PropertyModule.INSTANCE.providePropertyRepository(propertyService, preferencesUtils, jwtUtil));
  }
}
