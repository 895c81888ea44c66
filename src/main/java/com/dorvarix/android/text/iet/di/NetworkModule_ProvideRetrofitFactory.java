/*
 * Builds the Retrofit client for Dagger from two inputs, the version name String and a Context.
 * Each input is drawn from its own provider on every get(). Both are passed in that order to
 * NetworkModule.INSTANCE.provideRetrofit, and a null result is rejected by
 * checkNotNullFromProvides.
 */
package com.dorvarix.android.text.iet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> versionNameProvider;

  private final Provider<Context> contextProvider;

  // The two providers have different types, so swapping them at a call site fails to compile
  // rather than passing the wrong value at run time.
  public NetworkModule_ProvideRetrofitFactory(Provider<String> versionNameProvider,
      Provider<Context> contextProvider) {
    this.versionNameProvider = versionNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(versionNameProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<String> versionNameProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRetrofitFactory(versionNameProvider, contextProvider);
  }

  public static Retrofit provideRetrofit(String versionName, Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(versionName, context));
  }
}
