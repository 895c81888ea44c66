/*
 * Creates VideoSectionViewModel instances for Dagger from six providers: repositories for video
 * sections, main content, community GraphQL data, loyalty and menus, plus a JWT helper. The
 * constructor only stores the providers and create only wraps the constructor. get() resolves all
 * six and passes them to newInstance, which calls the view model's constructor with them
 * unchanged. newInstance can also be called with dependencies already in hand, bypassing the
 * providers.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSectionViewModel_Factory implements Factory<VideoSectionViewModel> {
  private final Provider<VideoSectionRepo> videoSectionRepoProvider;

  private final Provider<MainContentRepo> mainContentRepoProvider;

  private final Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  public VideoSectionViewModel_Factory(Provider<VideoSectionRepo> videoSectionRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider) {
    this.videoSectionRepoProvider = videoSectionRepoProvider;
    this.mainContentRepoProvider = mainContentRepoProvider;
    this.communityGraphqlRepoProvider = communityGraphqlRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public VideoSectionViewModel get() {
    // Every get() builds a new view model and re-queries all six providers; the factory keeps no
    // instance, so any reuse must come from scoping outside this class. If a provider throws, no
    // view model is created.
    return newInstance(videoSectionRepoProvider.get(), mainContentRepoProvider.get(), communityGraphqlRepoProvider.get(), loyaltyRepoProvider.get(), menuRepoProvider.get(), jwtUtilProvider.get());
  }

  public static VideoSectionViewModel_Factory create(
      Provider<VideoSectionRepo> videoSectionRepoProvider,
      Provider<MainContentRepo> mainContentRepoProvider,
      Provider<CommunityGraphqlRepository> communityGraphqlRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<MenuRepo> menuRepoProvider,
      Provider<JWTUtil> jwtUtilProvider) {
    return new VideoSectionViewModel_Factory(videoSectionRepoProvider, mainContentRepoProvider, communityGraphqlRepoProvider, loyaltyRepoProvider, menuRepoProvider, jwtUtilProvider);
  }

  /**
   * Forwards its six arguments, in the same order, to the view model's constructor with no null
   * checks; a change to that constructor's parameter list must be mirrored here, in get() and in
   * the provider fields.
   */
  public static VideoSectionViewModel newInstance(VideoSectionRepo videoSectionRepo,
      MainContentRepo mainContentRepo, CommunityGraphqlRepository communityGraphqlRepo,
      LoyaltyRepo loyaltyRepo, MenuRepo menuRepo, JWTUtil jwtUtil) {
    return new VideoSectionViewModel(videoSectionRepo, mainContentRepo, communityGraphqlRepo, loyaltyRepo, menuRepo, jwtUtil);
  }
}
