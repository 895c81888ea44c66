/*
 * Builds the notification Retrofit by pulling a version-name String and a Context from two
 * providers on each get() and forwarding both to NetworkModule.INSTANCE. No result is kept here,
 * so every get() call reaches the module method again.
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
public final class NetworkModule_ProvideNotificationRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> versionNameProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNotificationRetrofitFactory(
      Provider<String> versionNameProvider, Provider<Context> contextProvider) {
    this.versionNameProvider = versionNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved per call, and the arguments must follow the order of
    // provideNotificationRetrofit(versionName, context).
    return provideNotificationRetrofit(versionNameProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideNotificationRetrofitFactory create(
      Provider<String> versionNameProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNotificationRetrofitFactory(versionNameProvider, contextProvider);
  }

  public static Retrofit provideNotificationRetrofit(String versionName, Context context) {
    // checkNotNullFromProvides turns a null Retrofit into a NullPointerException, so dependents
    // never receive null.
    return Preconditions.<Retrofit>checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationRetrofit(versionName, context));
  }
}
