/*
 * Supplies an AdRepo by taking an AdService from its provider on each get() call and passing it to
 * AdModule.INSTANCE.provideAdRepo; a null result from the module is rejected rather than injected.
 */
package com.dorvarix.android.text.iet.di.ad;

import com.dorvarix.android.text.iet.network.apiService.ad.AdService;
import com.dorvarix.android.text.iet.repository.ad.AdRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdModule_ProvideAdRepoFactory implements Factory<AdRepo> {
  private final Provider<AdService> adServiceProvider;

  public AdModule_ProvideAdRepoFactory(Provider<AdService> adServiceProvider) {
    this.adServiceProvider = adServiceProvider;
  }

  @Override
  public AdRepo get() {
    return provideAdRepo(adServiceProvider.get());
  }

  public static AdModule_ProvideAdRepoFactory create(Provider<AdService> adServiceProvider) {
    return new AdModule_ProvideAdRepoFactory(adServiceProvider);
  }

  /**
   * This static form takes a ready AdService, so callers can build the repository without a
   * provider while keeping the same null check.
   */
  public static AdRepo provideAdRepo(AdService adService) {
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideAdRepo(adService));
  }
}
