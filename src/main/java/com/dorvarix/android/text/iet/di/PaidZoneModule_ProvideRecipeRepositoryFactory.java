/*
 * Supplies a PaidZoneRepo to Dagger. get() resolves a PaidZoneService from its provider and passes
 * it to PaidZoneModule.INSTANCE.provideRecipeRepository. Every get() repeats both steps, since
 * this factory caches neither the service nor the repository. A null repository is rejected by
 * checkNotNullFromProvides.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.PaidZoneService;
import com.dorvarix.android.text.iet.repository.PaidZoneRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  // Static form for an already-built PaidZoneService; get() calls it after resolving
  // paidZoneServiceProvider.
  public static PaidZoneRepo provideRecipeRepository(PaidZoneService paidZoneService) {
    return Preconditions.checkNotNullFromProvides(PaidZoneModule.INSTANCE.provideRecipeRepository(paidZoneService));
  }
}
