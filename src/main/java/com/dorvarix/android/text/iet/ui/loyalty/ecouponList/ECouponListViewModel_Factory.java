/*
 * Builds ECouponListViewModel objects for Dagger. Each get() takes a fresh LoyaltyRepo from the
 * provider and passes it through newInstance to the constructor.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponList;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECouponListViewModel_Factory implements Factory<ECouponListViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public ECouponListViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public ECouponListViewModel get() {
    // Nothing is cached here, so every call yields a new view model.
    return newInstance(loyaltyRepoProvider.get());
  }

  public static ECouponListViewModel_Factory create(Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new ECouponListViewModel_Factory(loyaltyRepoProvider);
  }

  /**
   * Used when the repo is already at hand, so the provider can be skipped.
   */
  public static ECouponListViewModel newInstance(LoyaltyRepo loyaltyRepo) {
    return new ECouponListViewModel(loyaltyRepo);
  }
}
