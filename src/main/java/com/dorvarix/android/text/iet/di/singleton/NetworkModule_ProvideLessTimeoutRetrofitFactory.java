/*
 * Supplies a Retrofit from NetworkModule.INSTANCE.provideLessTimeoutRetrofit, given a String
 * version name and a Context from the stored providers. Its inputs and output type match the
 * financial factory exactly, so any difference between the two clients lies in the module methods.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLessTimeoutRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> versionNameProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideLessTimeoutRetrofitFactory(Provider<String> versionNameProvider,
      Provider<Context> contextProvider) {
    this.versionNameProvider = versionNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, version name first. A null client from the module
    // throws a NullPointerException through checkNotNullFromProvides.
    return provideLessTimeoutRetrofit(versionNameProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideLessTimeoutRetrofitFactory create(
      Provider<String> versionNameProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideLessTimeoutRetrofitFactory(versionNameProvider, contextProvider);
  }

  public static Retrofit provideLessTimeoutRetrofit(String versionName, Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLessTimeoutRetrofit(versionName, context));
  }
}
