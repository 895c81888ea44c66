/*
 * Supplies a FeedbackRepo to the Dagger graph from a FeedbackService and a PreferencesUtils, both
 * taken from providers. get() resolves the two providers and hands the results to the static
 * provideFeedbackRepository, which delegates to FeedbackModule. Code that already holds both
 * objects can call the static method directly and skip the providers. This factory caches nothing,
 * so every get() resolves both providers again and calls the module again.
 */
package com.dorvarix.android.text.iet.di.feedback;

import com.dorvarix.android.text.iet.network.apiService.feedback.FeedbackService;
import com.dorvarix.android.text.iet.repository.feedback.FeedbackRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepo> {
  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public FeedbackModule_ProvideFeedbackRepositoryFactory(
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public FeedbackRepo get() {
    // The providers are resolved in argument order, service first and preferences second; any
    // reuse of the result is decided by the providers or the component, not by this factory.
    return provideFeedbackRepository(feedbackServiceProvider.get(), preferencesUtilsProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackRepositoryFactory create(
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new FeedbackModule_ProvideFeedbackRepositoryFactory(feedbackServiceProvider, preferencesUtilsProvider);
  }

  public static FeedbackRepo provideFeedbackRepository(FeedbackService feedbackService,
      PreferencesUtils preferencesUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.provideFeedbackRepository(feedbackService, preferencesUtils));
  }
}
