/*
 * Supplies a PaidZoneRepo built from a single PaidZoneService: get() fetches the service from its
 * provider and passes it to PaidZoneModule.INSTANCE.provideRecipeRepository. Together with the
 * PaidZoneService factory, it forms a chain from Retrofit to service to repository that is
 * resolved each time get() is called.
 */
package com.dorvarix.android.text.iet.di.paidzone;

import com.dorvarix.android.text.iet.network.apiService.PaidZoneService;
import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaidZoneModule_ProvideRecipeRepositoryFactory implements Factory<PaidZoneRepo> {
  private final Provider<PaidZoneService> paidZoneServiceProvider;

  public PaidZoneModule_ProvideRecipeRepositoryFactory(
      Provider<PaidZoneService> paidZoneServiceProvider) {
    this.paidZoneServiceProvider = paidZoneServiceProvider;
  }

  @Override
  public PaidZoneRepo get() {
    return provideRecipeRepository(paidZoneServiceProvider.get());
  }

  public static PaidZoneModule_ProvideRecipeRepositoryFactory create(
      Provider<PaidZoneService> paidZoneServiceProvider) {
    return new PaidZoneModule_ProvideRecipeRepositoryFactory(paidZoneServiceProvider);
  }

  /**
   * A null from the module raises an exception instead of being returned.
   */
  public static PaidZoneRepo provideRecipeRepository(PaidZoneService paidZoneService) {
    return Preconditions.checkNotNullFromProvides(PaidZoneModule.INSTANCE.provideRecipeRepository(paidZoneService));
  }
}
