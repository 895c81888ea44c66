/*
 * Hands Dagger the profile-picture Retrofit from NetworkModule.INSTANCE, which needs no inputs, so
 * the factory has no fields and one shared instance serves every create() caller.
 */
package com.dorvarix.android.text.iet.di.singleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideProfilePicRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideProfilePicRetrofit();
  }

  public static NetworkModule_ProvideProfilePicRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideProfilePicRetrofit() {
    return Preconditions.<Retrofit>checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfilePicRetrofit());
  }

  // The JVM runs this holder's initializer once, on first access from create(), so the single
  // factory is built lazily without explicit locking.
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideProfilePicRetrofitFactory INSTANCE = new NetworkModule_ProvideProfilePicRetrofitFactory();
  }
}
