/*
 * Creates an SvpPlayerViewModel from a VideoSectionRepo provider. get() fetches the repository on
 * each call and hands it to newInstance, which runs the constructor, so each get() returns a new
 * view model.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SvpPlayerViewModel_Factory implements Factory<SvpPlayerViewModel> {
  private final Provider<VideoSectionRepo> videoRepoProvider;

  public SvpPlayerViewModel_Factory(Provider<VideoSectionRepo> videoRepoProvider) {
    this.videoRepoProvider = videoRepoProvider;
  }

  @Override
  public SvpPlayerViewModel get() {
    return newInstance(videoRepoProvider.get());
  }

  /**
   * Returns a new factory each time; the provider is stored without a null check.
   */
  public static SvpPlayerViewModel_Factory create(Provider<VideoSectionRepo> videoRepoProvider) {
    return new SvpPlayerViewModel_Factory(videoRepoProvider);
  }

  public static SvpPlayerViewModel newInstance(VideoSectionRepo videoRepo) {
    return new SvpPlayerViewModel(videoRepo);
  }
}
