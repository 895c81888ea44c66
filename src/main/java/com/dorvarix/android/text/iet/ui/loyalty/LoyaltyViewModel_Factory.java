/*
 * Dagger factory that builds LoyaltyViewModel from three repository providers. create wraps the
 * providers, and get pulls one value from each on every call and passes them through newInstance
 * to the constructor. Whether each call yields new repositories depends on how each provider is
 * bound.
 */
package com.dorvarix.android.text.iet.ui.loyalty;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  private final Provider<MainContentRepo> mainContentRepoProvider;

  public LoyaltyViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
    this.mainContentRepoProvider = mainContentRepoProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // Providers are read in constructor order: loyalty, share-message, then main-content
    // repository.
    return newInstance(loyaltyRepoProvider.get(), shareMsgRepoProvider.get(), mainContentRepoProvider.get());
  }

  public static LoyaltyViewModel_Factory create(Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider) {
    return new LoyaltyViewModel_Factory(loyaltyRepoProvider, shareMsgRepoProvider, mainContentRepoProvider);
  }

  /**
   * Lets callers that already hold the repositories construct the view model without providers.
   */
  public static LoyaltyViewModel newInstance(LoyaltyRepo loyaltyRepo, ShareMsgRepo shareMsgRepo,
      MainContentRepo mainContentRepo) {
    return new LoyaltyViewModel(loyaltyRepo, shareMsgRepo, mainContentRepo);
  }
}
