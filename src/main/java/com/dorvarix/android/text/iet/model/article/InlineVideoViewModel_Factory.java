/*
 * Builds InlineVideoViewModel instances for Dagger from six providers: a main content repository,
 * a community GraphQL repository, a loyalty repository, a JWT helper, a menu repository and a
 * login helper. The instance method get() pulls one value from each provider and passes them to
 * the static newInstance. newInstance calls the view model constructor directly. create() wraps a
 * set of providers in a new factory.
 */
package com.dorvarix.android.text.iet.model.article;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineVideoViewModel_Factory implements Factory<InlineVideoViewModel> {
  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public InlineVideoViewModel_Factory(Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<MenuRepo> menuRepoProvider, Provider<LoginUtil> loginUtilProvider) {
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.communityGraphqlRepoProvider = communityGraphqlRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  // Builds a new view model on every call. Whether the six dependencies are shared between calls
  // depends on how each provider is scoped, not on this factory.
  @Override
  public InlineVideoViewModel get() {
    // Argument order must match newInstance and the view model constructor exactly, because two
    // arguments of the same type would not be caught if swapped.
    return newInstance(mainContentRepoProvider.get(), communityGraphqlRepoProvider.get(), loyaltyRepoProvider.get(), jwtUtilProvider.get(), menuRepoProvider.get(), loginUtilProvider.get());
  }

  // Each call returns a new factory that holds the given providers. Nothing is checked for null
  // here; a null provider fails only when get() runs.
  public static InlineVideoViewModel_Factory create(
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<MenuRepo> menuRepoProvider, Provider<LoginUtil> loginUtilProvider) {
    return new InlineVideoViewModel_Factory(mainContentRepoProvider, communityGraphqlRepoProvider, loyaltyRepoProvider, jwtUtilProvider, menuRepoProvider, loginUtilProvider);
  }

  // Lets callers that already hold the dependencies build the view model without going through
  // providers.
  public static InlineVideoViewModel newInstance(MainContentRepo mainContentRepo,
      CommunityGraphqlRepository communityGraphqlRepo, LoyaltyRepo loyaltyRepo, JWTUtil jwtUtil,
      MenuRepo menuRepo, LoginUtil loginUtil) {
    return new InlineVideoViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, jwtUtil, menuRepo, loginUtil);
  }
}
