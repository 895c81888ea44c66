/*
 * Supplies RedeemGiftInformationViewModel to Dagger. get fetches a LoyaltyRepo from its provider
 * each time and passes it to newInstance, which calls the constructor, so every get builds a new
 * view model.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemGiftInformationViewModel_Factory implements Factory<RedeemGiftInformationViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public RedeemGiftInformationViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public RedeemGiftInformationViewModel get() {
    return newInstance(loyaltyRepoProvider.get());
  }

  public static RedeemGiftInformationViewModel_Factory create(
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new RedeemGiftInformationViewModel_Factory(loyaltyRepoProvider);
  }

  /**
   * This is static, so a caller holding a LoyaltyRepo can build the view model without a factory
   * instance.
   */
  public static RedeemGiftInformationViewModel newInstance(LoyaltyRepo loyaltyRepo) {
    return new RedeemGiftInformationViewModel(loyaltyRepo);
  }
}
