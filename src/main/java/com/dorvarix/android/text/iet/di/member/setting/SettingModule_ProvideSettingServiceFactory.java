/*
 * Supplies a SettingService by handing the Retrofit from its provider to SettingModule's
 * provideSettingService and rejecting a null result.
 */
package com.dorvarix.android.text.iet.di.member.setting;

import com.dorvarix.android.text.iet.network.apiService.member.setting.SettingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingModule_ProvideSettingServiceFactory implements Factory<SettingService> {
  /**
   * Holds the provider, not a Retrofit, so Retrofit is requested only when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SettingModule_ProvideSettingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingService get() {
    return provideSettingService(retrofitProvider.get());
  }

  public static SettingModule_ProvideSettingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SettingModule_ProvideSettingServiceFactory(retrofitProvider);
  }

  public static SettingService provideSettingService(Retrofit retrofit) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(SettingModule.INSTANCE.provideSettingService(retrofit));
  }
}
