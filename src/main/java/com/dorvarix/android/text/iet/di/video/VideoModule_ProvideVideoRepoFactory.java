/*
 * Supplies a VideoRepo by taking a PreferencesUtils and a JWTUtil from their providers and passing
 * them to VideoModule.INSTANCE.provideVideoRepo. A null result is rejected.
 */
package com.dorvarix.android.text.iet.di.video;

import com.dorvarix.android.text.iet.repository.video.VideoRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideVideoRepoFactory implements Factory<VideoRepo> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  public VideoModule_ProvideVideoRepoFactory(
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public VideoRepo get() {
    // Both providers are queried on every call, and this factory keeps no cached VideoRepo of its
    // own.
    return provideVideoRepo(preferencesUtilsProvider.get(), jwtUtilProvider.get());
  }

  public static VideoModule_ProvideVideoRepoFactory create(
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    return new VideoModule_ProvideVideoRepoFactory(preferencesUtilsProvider, jwtUtilProvider);
  }

  public static VideoRepo provideVideoRepo(
      PreferencesUtils preferencesUtils, JWTUtil jwtUtil) {
    // checkNotNullFromProvides throws if the module method returns null, so neither get() nor this
    // method ever hands back null.
    return Preconditions.checkNotNullFromProvides(
        VideoModule.INSTANCE.provideVideoRepo(preferencesUtils, jwtUtil));
  }
}
