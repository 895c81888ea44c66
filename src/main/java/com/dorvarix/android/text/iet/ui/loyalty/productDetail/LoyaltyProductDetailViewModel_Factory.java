/*
 * Creates LoyaltyProductDetailViewModel instances for Dagger. get pulls a LoyaltyRepo and a
 * ShareMsgRepo from their providers on every call and passes them, in that order, to newInstance,
 * which runs the constructor. Each get therefore returns a new view model, while the repositories
 * may be shared if their bindings are scoped.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProductDetailViewModel_Factory implements Factory<LoyaltyProductDetailViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  public LoyaltyProductDetailViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
  }

  @Override
  public LoyaltyProductDetailViewModel get() {
    return newInstance(loyaltyRepoProvider.get(), shareMsgRepoProvider.get());
  }

  public static LoyaltyProductDetailViewModel_Factory create(
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<ShareMsgRepo> shareMsgRepoProvider) {
    return new LoyaltyProductDetailViewModel_Factory(loyaltyRepoProvider, shareMsgRepoProvider);
  }

  /**
   * This is the only place here that calls the view model constructor, so get and direct callers
   * both depend on its argument order: loyalty repository first, share message repository second.
   */
  public static LoyaltyProductDetailViewModel newInstance(LoyaltyRepo loyaltyRepo,
      ShareMsgRepo shareMsgRepo) {
    return new LoyaltyProductDetailViewModel(loyaltyRepo, shareMsgRepo);
  }
}
