/*
 * Builds MyEcouponDetailViewModel objects for Dagger. Every get() pulls a LoyaltyRepo from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEcouponDetailViewModel_Factory implements Factory<MyEcouponDetailViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public MyEcouponDetailViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public MyEcouponDetailViewModel get() {
    // Each call makes a new view model, because nothing is cached in this factory.
    return newInstance(loyaltyRepoProvider.get());
  }

  public static MyEcouponDetailViewModel_Factory create(
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new MyEcouponDetailViewModel_Factory(loyaltyRepoProvider);
  }

  /**
   * Lets a caller that already holds a repo build the view model without a provider.
   */
  public static MyEcouponDetailViewModel newInstance(LoyaltyRepo loyaltyRepo) {
    return new MyEcouponDetailViewModel(loyaltyRepo);
  }
}
