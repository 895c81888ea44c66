/*
 * Builds ArticleViewModel instances for Dagger from seven repository providers. The constructor or
 * the static create method stores the providers. Each call to get() pulls one value from every
 * provider and passes them to newInstance, which calls the ArticleViewModel constructor. Nothing
 * is cached here, so whether repositories are shared between view models depends on how each
 * Provider is scoped.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.repository.article.ArticleRepo;
import com.dorvarix.android.text.iet.repository.feedback.FeedbackRepo;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.propert.PropertyRepo;
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<VideoSectionRepo> videoRepoProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<ArticleRepo> articleRepoProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  private final Provider<RecommenderRepo> recommenderRepoProvider;

  private final Provider<PropertyRepo> propertyRepoProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  public ArticleViewModel_Factory(Provider<VideoSectionRepo> videoRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<ArticleRepo> articleRepoProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider, Provider<RecommenderRepo> recommenderRepoProvider,
      Provider<PropertyRepo> propertyRepoProvider, Provider<FeedbackRepo> feedbackRepoProvider) {
    this.videoRepoProvider = videoRepoProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.articleRepoProvider = articleRepoProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
    this.recommenderRepoProvider = recommenderRepoProvider;
    this.propertyRepoProvider = propertyRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Providers are read in constructor-parameter order: video, loyalty, article, share message,
    // recommender, property, feedback. Every parameter has a different type, so a misordered
    // argument would fail type checking instead of silently passing the wrong repository.
    return newInstance(videoRepoProvider.get(), loyaltyRepoProvider.get(), articleRepoProvider.get(), shareMsgRepoProvider.get(), recommenderRepoProvider.get(), propertyRepoProvider.get(), feedbackRepoProvider.get());
  }

  /**
   * Returns a new factory on each call. The providers are not checked for null, so a null provider
   * only fails later, when get() dereferences it.
   */
  public static ArticleViewModel_Factory create(Provider<VideoSectionRepo> videoRepoProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider, Provider<ArticleRepo> articleRepoProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider, Provider<RecommenderRepo> recommenderRepoProvider,
      Provider<PropertyRepo> propertyRepoProvider, Provider<FeedbackRepo> feedbackRepoProvider) {
    return new ArticleViewModel_Factory(videoRepoProvider, loyaltyRepoProvider, articleRepoProvider, shareMsgRepoProvider, recommenderRepoProvider, propertyRepoProvider, feedbackRepoProvider);
  }

  /**
   * Lets a caller that already holds the repositories build a view model without providers. The
   * argument order must match the ArticleViewModel constructor.
   */
  public static ArticleViewModel newInstance(VideoSectionRepo videoRepo, LoyaltyRepo loyaltyRepo,
      ArticleRepo articleRepo, ShareMsgRepo shareMsgRepo, RecommenderRepo recommenderRepo,
      PropertyRepo propertyRepo, FeedbackRepo feedbackRepo) {
    return new ArticleViewModel(videoRepo, loyaltyRepo, articleRepo, shareMsgRepo, recommenderRepo, propertyRepo, feedbackRepo);
  }
}
