/*
 * Creates a SubSectionService from a Retrofit instance by calling
 * SubSectionModule.INSTANCE.provideSubSectionService. SubSectionService is also the input of the
 * SubSectionRepo factory, so the chain runs from Retrofit to service to repository.
 */
package com.dorvarix.android.text.iet.di.subSection;

import com.dorvarix.android.text.iet.network.apiService.SubSectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubSectionModule_ProvideSubSectionServiceFactory implements Factory<SubSectionService> {
  private final Provider<Retrofit> retrofitProvider;

  public SubSectionModule_ProvideSubSectionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubSectionService get() {
    // Each call fetches Retrofit again and reruns the module method, because no result is kept
    // here.
    return provideSubSectionService(retrofitProvider.get());
  }

  public static SubSectionModule_ProvideSubSectionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SubSectionModule_ProvideSubSectionServiceFactory(retrofitProvider);
  }

  public static SubSectionService provideSubSectionService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SubSectionModule.INSTANCE.provideSubSectionService(retrofit));
  }
}
