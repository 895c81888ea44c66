/*
 * Supplies the default Retrofit by combining a version-name String and a Context, both resolved
 * from providers at get() time, and passing them to NetworkModule.INSTANCE.provideRetrofit. The
 * constructor only stores the providers, so nothing is resolved until the first request.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> versionNameProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRetrofitFactory(
      Provider<String> versionNameProvider, Provider<Context> contextProvider) {
    this.versionNameProvider = versionNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is kept between calls, so repeated get() calls resolve both providers and reach
    // the module method each time.
    return provideRetrofit(versionNameProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<String> versionNameProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRetrofitFactory(versionNameProvider, contextProvider);
  }

  public static Retrofit provideRetrofit(String versionName, Context context) {
    // The static form lets callers already holding both values skip the providers; a null from the
    // module throws NullPointerException.
    return Preconditions.<Retrofit>checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(versionName, context));
  }
}
