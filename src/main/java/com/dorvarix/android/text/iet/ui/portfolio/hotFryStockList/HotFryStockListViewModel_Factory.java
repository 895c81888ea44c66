/*
 * Builds HotFryStockListViewModel instances for Dagger from the six providers held in its fields.
 * get() draws one value from every provider on each call and passes them to newInstance in
 * constructor order. Each view model therefore gets whatever its providers hand out at that
 * moment, not values fixed when the factory was made.
 */
package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotFryStockListViewModel_Factory implements Factory<HotFryStockListViewModel> {
  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<HkStockRepo> hkStockRepoProvider;

  public HotFryStockListViewModel_Factory(Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<HkStockRepo> hkStockRepoProvider) {
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.communityGraphqlRepoProvider = communityGraphqlRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.hkStockRepoProvider = hkStockRepoProvider;
  }

  @Override
  public HotFryStockListViewModel get() {
    // The argument order must match the view model's constructor. Providers are read again on
    // every call, so whether two view models share a repository depends on how that provider is
    // bound.
    return newInstance(mainContentRepoProvider.get(), communityGraphqlRepoProvider.get(), loyaltyRepoProvider.get(), menuRepoProvider.get(), jwtUtilProvider.get(), hkStockRepoProvider.get());
  }

  /**
   * Only wraps the given providers. Nothing is resolved until get() runs, so a provider that fails
   * shows up then, not here.
   */
  public static HotFryStockListViewModel_Factory create(
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<HkStockRepo> hkStockRepoProvider) {
    return new HotFryStockListViewModel_Factory(mainContentRepoProvider, communityGraphqlRepoProvider, loyaltyRepoProvider, menuRepoProvider, jwtUtilProvider, hkStockRepoProvider);
  }

  /**
   * Builds a view model from ready-made values without touching any provider, for callers that
   * already hold all six dependencies.
   */
  public static HotFryStockListViewModel newInstance(MainContentRepo mainContentRepo,
      CommunityGraphqlRepository communityGraphqlRepo, LoyaltyRepo loyaltyRepo, MenuRepo menuRepo,
      JWTUtil jwtUtil, HkStockRepo hkStockRepo) {
    return new HotFryStockListViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, menuRepo, jwtUtil, hkStockRepo);
  }
}
