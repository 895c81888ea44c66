/*
 * Supplies a MyDetailService: get takes the current Retrofit from the provider and passes it to
 * MyDetailModule's provideMyDetailService, whose result must be non-null.
 */
package com.dorvarix.android.text.iet.di.member;

import com.dorvarix.android.text.iet.network.apiService.member.MyDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyDetailModule_ProvideMyDetailServiceFactory implements Factory<MyDetailService> {
  private final Provider<Retrofit> retrofitProvider;

  public MyDetailModule_ProvideMyDetailServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyDetailService get() {
    // Retrofit is resolved on each call, not at construction, so the factory itself keeps no
    // service instance.
    return provideMyDetailService(retrofitProvider.get());
  }

  public static MyDetailModule_ProvideMyDetailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyDetailModule_ProvideMyDetailServiceFactory(retrofitProvider);
  }

  public static MyDetailService provideMyDetailService(Retrofit retrofit) {
    // A null return fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyDetailModule.INSTANCE.provideMyDetailService(retrofit));
  }
}
