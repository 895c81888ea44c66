/*
 * Assembles a VideoSectionRepo from three dependencies, a VideoSectionService, a VideoMenuDao and
 * a JWTUtil, each held as an unresolved provider. get() resolves them and passes them to
 * VideoSectionModule.INSTANCE.provideVideoSectionRepository. The static
 * provideVideoSectionRepository lets a caller with ready instances skip the providers. A null
 * repository is rejected with a NullPointerException.
 */
package com.dorvarix.android.text.iet.di.tv;

import com.dorvarix.android.text.iet.dao.VideoMenuDao;
import com.dorvarix.android.text.iet.network.apiService.tv.VideoSectionService;
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoSectionModule_ProvideVideoSectionRepositoryFactory implements Factory<VideoSectionRepo> {
  private final Provider<VideoSectionService> videoSectionServiceProvider;

  private final Provider<VideoMenuDao> videoMenuDaoProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  public VideoSectionModule_ProvideVideoSectionRepositoryFactory(
      Provider<VideoSectionService> videoSectionServiceProvider,
      Provider<VideoMenuDao> videoMenuDaoProvider, Provider<JWTUtil> jwtUtilProvider) {
    this.videoSectionServiceProvider = videoSectionServiceProvider;
    this.videoMenuDaoProvider = videoMenuDaoProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public VideoSectionRepo get() {
    // Arguments are evaluated left to right (service, then DAO, then JWTUtil), so an exception
    // from an earlier provider means the later ones are never called.
    return provideVideoSectionRepository(videoSectionServiceProvider.get(), videoMenuDaoProvider.get(), jwtUtilProvider.get());
  }

  public static VideoSectionModule_ProvideVideoSectionRepositoryFactory create(
      Provider<VideoSectionService> videoSectionServiceProvider,
      Provider<VideoMenuDao> videoMenuDaoProvider, Provider<JWTUtil> jwtUtilProvider) {
    return new VideoSectionModule_ProvideVideoSectionRepositoryFactory(videoSectionServiceProvider, videoMenuDaoProvider, jwtUtilProvider);
  }

  /**
   * Parameter order must stay service, DAO, JWTUtil to match both get() and the module method,
   * since all three types are distinct and a reorder would not compile silently wrong but must be
   * mirrored in each place.
   */
  public static VideoSectionRepo provideVideoSectionRepository(VideoSectionService service,
      VideoMenuDao menuDao, JWTUtil jwtUtil) {
    return Preconditions.checkNotNullFromProvides(VideoSectionModule.INSTANCE.provideVideoSectionRepository(service, menuDao, jwtUtil));
  }
}
