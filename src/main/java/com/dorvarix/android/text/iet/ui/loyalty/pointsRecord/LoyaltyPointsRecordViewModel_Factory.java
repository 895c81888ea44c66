/*
 * Builds LoyaltyPointsRecordViewModel instances for Dagger. get asks the LoyaltyRepo provider for
 * a repository on every call and hands it to newInstance, which runs the constructor, so each get
 * returns a new view model.
 */
package com.dorvarix.android.text.iet.ui.loyalty.pointsRecord;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsRecordViewModel_Factory implements Factory<LoyaltyPointsRecordViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public LoyaltyPointsRecordViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public LoyaltyPointsRecordViewModel get() {
    return newInstance(loyaltyRepoProvider.get());
  }

  public static LoyaltyPointsRecordViewModel_Factory create(
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new LoyaltyPointsRecordViewModel_Factory(loyaltyRepoProvider);
  }

  /**
   * This is static, so a caller that already holds a LoyaltyRepo can build the view model without
   * a factory instance.
   */
  public static LoyaltyPointsRecordViewModel newInstance(LoyaltyRepo loyaltyRepo) {
    return new LoyaltyPointsRecordViewModel(loyaltyRepo);
  }
}
