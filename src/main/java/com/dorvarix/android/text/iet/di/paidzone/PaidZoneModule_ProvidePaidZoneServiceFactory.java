/*
 * Supplies a PaidZoneService by handing a Retrofit instance, fetched from its provider on each
 * get(), to PaidZoneModule.INSTANCE.providePaidZoneService. The service it yields is the only
 * input of the PaidZoneRepo factory in this package.
 */
package com.dorvarix.android.text.iet.di.paidzone;

import com.dorvarix.android.text.iet.network.apiService.PaidZoneService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaidZoneModule_ProvidePaidZoneServiceFactory implements Factory<PaidZoneService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaidZoneModule_ProvidePaidZoneServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaidZoneService get() {
    return providePaidZoneService(retrofitProvider.get());
  }

  public static PaidZoneModule_ProvidePaidZoneServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaidZoneModule_ProvidePaidZoneServiceFactory(retrofitProvider);
  }

  /**
   * Throws instead of returning null when the module produces no service.
   */
  public static PaidZoneService providePaidZoneService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaidZoneModule.INSTANCE.providePaidZoneService(retrofit));
  }
}
