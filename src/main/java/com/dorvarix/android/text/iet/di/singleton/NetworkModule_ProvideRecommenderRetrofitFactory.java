/*
 * Gives Dagger the recommender Retrofit from NetworkModule.INSTANCE; with no dependencies the
 * factory holds no fields, and create() returns the same holder instance every time.
 */
package com.dorvarix.android.text.iet.di.singleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRecommenderRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRecommenderRetrofit();
  }

  public static NetworkModule_ProvideRecommenderRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRecommenderRetrofit() {
    // Each call reaches the module method anew because this class stores no Retrofit, and a null
    // result raises NullPointerException.
    return Preconditions.<Retrofit>checkNotNullFromProvides(NetworkModule.INSTANCE.provideRecommenderRetrofit());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRecommenderRetrofitFactory INSTANCE = new NetworkModule_ProvideRecommenderRetrofitFactory();
  }
}
