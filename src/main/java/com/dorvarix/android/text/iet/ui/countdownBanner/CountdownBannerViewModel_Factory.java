/*
 * Creates CountdownBannerViewModel instances. The factory holds a Provider of CountdownBannerRepo,
 * and each get() fetches a repo and hands it to the constructor through newInstance.
 */
package com.dorvarix.android.text.iet.ui.countdownBanner;

import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountdownBannerViewModel_Factory implements Factory<CountdownBannerViewModel> {
  private final Provider<CountdownBannerRepo> countdownBannerRepoProvider;

  public CountdownBannerViewModel_Factory(
      Provider<CountdownBannerRepo> countdownBannerRepoProvider) {
    this.countdownBannerRepoProvider = countdownBannerRepoProvider;
  }

  @Override
  public CountdownBannerViewModel get() {
    // Produces a new ViewModel on every call. The repo is shared only when its provider returns
    // the same instance.
    return newInstance(countdownBannerRepoProvider.get());
  }

  public static CountdownBannerViewModel_Factory create(
      Provider<CountdownBannerRepo> countdownBannerRepoProvider) {
    return new CountdownBannerViewModel_Factory(countdownBannerRepoProvider);
  }

  /**
   * Lets a caller that already has a repo build the ViewModel without a Provider.
   */
  public static CountdownBannerViewModel newInstance(
      CountdownBannerRepo countdownBannerRepo) {
    return new CountdownBannerViewModel(countdownBannerRepo);
  }
}
