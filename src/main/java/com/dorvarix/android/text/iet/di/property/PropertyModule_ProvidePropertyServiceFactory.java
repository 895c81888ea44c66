/*
 * Supplies a PropertyService by taking a Retrofit from its provider and passing it to
 * PropertyModule.INSTANCE.providePropertyService. It fails with a NullPointerException if that
 * method returns null.
 */
package com.dorvarix.android.text.iet.di.property;

import com.dorvarix.android.text.iet.network.apiService.property.PropertyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PropertyModule_ProvidePropertyServiceFactory implements Factory<PropertyService> {
  private final Provider<Retrofit> retrofitProvider;

  public PropertyModule_ProvidePropertyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyService get() {
    // The Retrofit is fetched on every get(), so whichever Retrofit binding feeds this provider
    // decides which client the service uses.
    return providePropertyService(retrofitProvider.get());
  }

  public static PropertyModule_ProvidePropertyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PropertyModule_ProvidePropertyServiceFactory(retrofitProvider);
  }

  public static PropertyService providePropertyService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PropertyModule.INSTANCE.providePropertyService(retrofit));
  }
}
