/*
 * Builds a Retrofit client through NetworkModule.INSTANCE.provideFinancialRetrofit from a
 * version-name String and a Context, both taken from providers when get() is called. It has the
 * same inputs and output type as the less-timeout factory; only the module method it calls
 * differs.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFinancialRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> versionNameProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFinancialRetrofitFactory(Provider<String> versionNameProvider,
      Provider<Context> contextProvider) {
    this.versionNameProvider = versionNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The version name is resolved before the Context, matching the module method's parameter
    // order. Each call goes through the module method again rather than reusing an earlier client.
    return provideFinancialRetrofit(versionNameProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideFinancialRetrofitFactory create(
      Provider<String> versionNameProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFinancialRetrofitFactory(versionNameProvider, contextProvider);
  }

  public static Retrofit provideFinancialRetrofit(String versionName, Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFinancialRetrofit(versionName, context));
  }
}
