/*
 * Supplies VideoPortraitViewModel instances from three repository providers. get resolves each
 * provider when called and passes the values to newInstance in the order video, section, loyalty,
 * which must match the view model constructor. create is the static counterpart of the
 * constructor.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo;
import com.dorvarix.android.text.iet.repository.video.VideoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPortraitViewModel_Factory implements Factory<VideoPortraitViewModel> {
  // Providers are stored unresolved, so the repositories are obtained only when get runs.
  private final Provider<VideoRepo> videoRepoProvider;

  private final Provider<VideoSectionRepo> videoSectionRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  public VideoPortraitViewModel_Factory(Provider<VideoRepo> videoRepoProvider,
      Provider<VideoSectionRepo> videoSectionRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    this.videoRepoProvider = videoRepoProvider;
    this.videoSectionRepoProvider = videoSectionRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
  }

  @Override
  public VideoPortraitViewModel get() {
    return newInstance(videoRepoProvider.get(), videoSectionRepoProvider.get(), loyaltyRepoProvider.get());
  }

  public static VideoPortraitViewModel_Factory create(Provider<VideoRepo> videoRepoProvider,
      Provider<VideoSectionRepo> videoSectionRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider) {
    return new VideoPortraitViewModel_Factory(videoRepoProvider, videoSectionRepoProvider, loyaltyRepoProvider);
  }

  // Direct construction from repositories that are already resolved.
  public static VideoPortraitViewModel newInstance(VideoRepo videoRepo,
      VideoSectionRepo videoSectionRepo, LoyaltyRepo loyaltyRepo) {
    return new VideoPortraitViewModel(videoRepo, videoSectionRepo, loyaltyRepo);
  }
}
