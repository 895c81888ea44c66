/*
 * Creates a VideoSectionService from a Retrofit instance through
 * VideoSectionModule.INSTANCE.provideVideoSectionService. Its output type is the service input
 * that the VideoSectionRepo factory resolves together with the menu DAO and the JWTUtil.
 */
package com.dorvarix.android.text.iet.di.tv;

import com.dorvarix.android.text.iet.network.apiService.tv.VideoSectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoSectionModule_ProvideVideoSectionServiceFactory implements Factory<VideoSectionService> {
  private final Provider<Retrofit> retrofitProvider;

  public VideoSectionModule_ProvideVideoSectionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoSectionService get() {
    return provideVideoSectionService(retrofitProvider.get());
  }

  public static VideoSectionModule_ProvideVideoSectionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VideoSectionModule_ProvideVideoSectionServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit instance. It applies the same null check
   * as get(), so both routes reject a null service the same way.
   */
  public static VideoSectionService provideVideoSectionService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VideoSectionModule.INSTANCE.provideVideoSectionService(retrofit));
  }
}
