/*
 * Turns a Retrofit into a FeedbackService by passing it to FeedbackModule's provide method. get()
 * resolves the Retrofit provider on each call and forwards it to the static
 * provideFeedbackService. That static method can also be used directly by code that already holds
 * a Retrofit.
 */
package com.dorvarix.android.text.iet.di.feedback;

import com.dorvarix.android.text.iet.network.apiService.feedback.FeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedbackModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedbackModule_ProvideFeedbackServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    return provideFeedbackService(retrofitProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackModule_ProvideFeedbackServiceFactory(retrofitProvider);
  }

  public static FeedbackService provideFeedbackService(Retrofit retrofit) {
    // A null return from the module fails here with a NullPointerException and is never injected.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.provideFeedbackService(retrofit));
  }
}
