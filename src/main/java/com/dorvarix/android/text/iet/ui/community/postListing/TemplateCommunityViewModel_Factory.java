/*
 * Builds TemplateCommunityViewModel instances from six dependencies, each taken from its own
 * provider: four repositories, a JWT utility and a preferences utility. get() calls every provider
 * once, in field order, and passes the results to newInstance, which calls the constructor with
 * the same argument order. create and the constructor only store the providers, so no dependency
 * is fetched until get() runs.
 */
package com.dorvarix.android.text.iet.ui.community.postListing;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateCommunityViewModel_Factory implements Factory<TemplateCommunityViewModel> {
  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * Arguments are stored one-to-one in same-named fields; the order here must match create's call.
   */
  public TemplateCommunityViewModel_Factory(Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.communityGraphqlRepoProvider = communityGraphqlRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public TemplateCommunityViewModel get() {
    // Every call fetches all six values again, so whether two view models share a dependency
    // depends on how the matching provider scopes it.
    return newInstance(mainContentRepoProvider.get(), communityGraphqlRepoProvider.get(), loyaltyRepoProvider.get(), menuRepoProvider.get(), jwtUtilProvider.get(), preferencesUtilsProvider.get());
  }

  public static TemplateCommunityViewModel_Factory create(
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new TemplateCommunityViewModel_Factory(mainContentRepoProvider, communityGraphqlRepoProvider, loyaltyRepoProvider, menuRepoProvider, jwtUtilProvider, preferencesUtilsProvider);
  }

  /**
   * The only place the view model's constructor is called, so a change to its parameters has to be
   * matched here and in the argument list of get().
   */
  public static TemplateCommunityViewModel newInstance(MainContentRepo mainContentRepo,
      CommunityGraphqlRepository communityGraphqlRepo, LoyaltyRepo loyaltyRepo, MenuRepo menuRepo,
      JWTUtil jwtUtil, PreferencesUtils preferencesUtils) {
    return new TemplateCommunityViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, menuRepo, jwtUtil, preferencesUtils);
  }
}
