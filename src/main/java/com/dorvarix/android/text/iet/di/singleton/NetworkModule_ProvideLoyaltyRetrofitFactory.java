/*
 * Supplies a Retrofit to Dagger: get() resolves a Context from its provider and passes it to
 * NetworkModule.INSTANCE.provideLoyaltyRetrofit, returning the result unchanged.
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
public final class NetworkModule_ProvideLoyaltyRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideLoyaltyRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The context provider is read only here, never in the constructor, so nothing is resolved
    // until a Retrofit is requested.
    return provideLoyaltyRetrofit(contextProvider.get());
  }

  public static NetworkModule_ProvideLoyaltyRetrofitFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideLoyaltyRetrofitFactory(contextProvider);
  }

  public static Retrofit provideLoyaltyRetrofit(Context context) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // dependent.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoyaltyRetrofit(context));
  }
}
