/*
 * Produces a MyFollowService from a Retrofit instance: get() pulls Retrofit from its provider on
 * each call and passes it through the static method to the module singleton.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.MyFollowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyFollowModule_ProvideMyFollowServiceFactory implements Factory<MyFollowService> {
  private final Provider<Retrofit> retrofitProvider;

  public MyFollowModule_ProvideMyFollowServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyFollowService get() {
    return provideMyFollowService(retrofitProvider.get());
  }

  public static MyFollowModule_ProvideMyFollowServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyFollowModule_ProvideMyFollowServiceFactory(retrofitProvider);
  }

  public static MyFollowService provideMyFollowService(Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // passed into the graph.
    return Preconditions.checkNotNullFromProvides(MyFollowModule.INSTANCE.provideMyFollowService(retrofit));
  }
}
