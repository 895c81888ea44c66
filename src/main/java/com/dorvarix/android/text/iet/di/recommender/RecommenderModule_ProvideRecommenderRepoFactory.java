/*
 * Supplies a RecommenderRepo built by RecommenderModule.INSTANCE.provideRecommenderRepo from a
 * single RecommenderService dependency. The constructor only keeps the provider, and the service
 * is requested from it at each get(). The module's result is checked for null before it is
 * returned.
 */
package com.dorvarix.android.text.iet.di.recommender;

import com.dorvarix.android.text.iet.network.apiService.recommender.RecommenderService;
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommenderModule_ProvideRecommenderRepoFactory implements Factory<RecommenderRepo> {
  private final Provider<RecommenderService> recommenderServiceProvider;

  public RecommenderModule_ProvideRecommenderRepoFactory(
      Provider<RecommenderService> recommenderServiceProvider) {
    this.recommenderServiceProvider = recommenderServiceProvider;
  }

  @Override
  public RecommenderRepo get() {
    return provideRecommenderRepo(recommenderServiceProvider.get());
  }

  public static RecommenderModule_ProvideRecommenderRepoFactory create(
      Provider<RecommenderService> recommenderServiceProvider) {
    return new RecommenderModule_ProvideRecommenderRepoFactory(recommenderServiceProvider);
  }

  /**
   * Callers that already hold a RecommenderService can use this directly without a provider. A
   * null repo throws a NullPointerException.
   */
  public static RecommenderRepo provideRecommenderRepo(RecommenderService recommenderService) {
    return Preconditions.checkNotNullFromProvides(RecommenderModule.INSTANCE.provideRecommenderRepo(recommenderService));
  }
}
