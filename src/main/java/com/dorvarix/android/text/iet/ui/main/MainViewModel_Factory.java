/*
 * Builds MainViewModel instances for Dagger from providers of the notification, menu and video
 * repositories. get resolves all three on each call and passes them to newInstance in that order.
 * create is a static alias for the constructor. newInstance lets a caller build the view model
 * from ready values.
 */
package com.dorvarix.android.text.iet.ui.main;

import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.repository.video.VideoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<VideoRepo> videoRepoProvider;

  public MainViewModel_Factory(Provider<NotificationRepo> notificationRepoProvider,
      Provider<MenuRepo> menuRepoProvider, Provider<VideoRepo> videoRepoProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.videoRepoProvider = videoRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // A new view model per call; nothing is cached here. A throwing provider stops construction
    // before the later providers are queried.
    return newInstance(notificationRepoProvider.get(), menuRepoProvider.get(), videoRepoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<NotificationRepo> notificationRepoProvider,
      Provider<MenuRepo> menuRepoProvider, Provider<VideoRepo> videoRepoProvider) {
    return new MainViewModel_Factory(notificationRepoProvider, menuRepoProvider, videoRepoProvider);
  }

  // Parameter order must match the MainViewModel constructor: notifications, menu, then video.
  public static MainViewModel newInstance(NotificationRepo notificationRepo, MenuRepo menuRepo,
      VideoRepo videoRepo) {
    return new MainViewModel(notificationRepo, menuRepo, videoRepo);
  }
}
