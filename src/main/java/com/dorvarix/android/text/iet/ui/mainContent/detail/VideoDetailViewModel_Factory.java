/*
 * Supplies VideoDetailViewModel instances to Dagger from six repository providers. The constructor
 * or create stores the providers. get reads one value from each provider and passes them, in a
 * fixed order, to newInstance, which calls the view model constructor. The providers are the only
 * state kept, so the factory can be called repeatedly.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo;
import com.dorvarix.android.text.iet.repository.video.VideoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDetailViewModel_Factory implements Factory<VideoDetailViewModel> {
  // Providers are held instead of their values, so each repository is resolved only when get runs,
  // not when the factory is built.
  private final Provider<NotificationRepo> notificationRepoProvider;

  // Typed as VideoSectionRepo despite its name; it fills the second constructor argument,
  // menuRepo.
  private final Provider<VideoSectionRepo> menuRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  private final Provider<VideoRepo> videoRepoProvider;

  private final Provider<RecommenderRepo> recommenderRepoProvider;

  public VideoDetailViewModel_Factory(Provider<NotificationRepo> notificationRepoProvider,
      Provider<VideoSectionRepo> menuRepoProvider, Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider, Provider<VideoRepo> videoRepoProvider,
      Provider<RecommenderRepo> recommenderRepoProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
    this.videoRepoProvider = videoRepoProvider;
    this.recommenderRepoProvider = recommenderRepoProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    // The argument order must match newInstance and the view model constructor: notification,
    // menu, loyalty, shareMsg, video, recommender. Whether two calls share repository instances is
    // decided by each provider.
    return newInstance(notificationRepoProvider.get(), menuRepoProvider.get(), loyaltyRepoProvider.get(), shareMsgRepoProvider.get(), videoRepoProvider.get(), recommenderRepoProvider.get());
  }

  // Static entry point with the same effect as the constructor.
  public static VideoDetailViewModel_Factory create(
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<VideoSectionRepo> menuRepoProvider, Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider, Provider<VideoRepo> videoRepoProvider,
      Provider<RecommenderRepo> recommenderRepoProvider) {
    return new VideoDetailViewModel_Factory(notificationRepoProvider, menuRepoProvider, loyaltyRepoProvider, shareMsgRepoProvider, videoRepoProvider, recommenderRepoProvider);
  }

  // Builds the view model directly from repositories that are already resolved, with no provider
  // lookup.
  public static VideoDetailViewModel newInstance(NotificationRepo notificationRepo,
      VideoSectionRepo menuRepo, LoyaltyRepo loyaltyRepo, ShareMsgRepo shareMsgRepo,
      VideoRepo videoRepo, RecommenderRepo recommenderRepo) {
    return new VideoDetailViewModel(notificationRepo, menuRepo, loyaltyRepo, shareMsgRepo, videoRepo, recommenderRepo);
  }
}
