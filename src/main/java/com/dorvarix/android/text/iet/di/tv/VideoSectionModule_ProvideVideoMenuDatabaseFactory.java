/*
 * Produces a VideoMenuDao, not a database, despite the provideVideoMenuDatabase name: it takes a
 * VideoMenuDataBase from its provider and passes it to
 * VideoSectionModule.INSTANCE.provideVideoMenuDatabase. The returned DAO is one of the three
 * inputs of the VideoSectionRepo factory, and a null from the module turns into a
 * NullPointerException.
 */
package com.dorvarix.android.text.iet.di.tv;

import com.dorvarix.android.text.iet.dao.VideoMenuDao;
import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoSectionModule_ProvideVideoMenuDatabaseFactory implements Factory<VideoMenuDao> {
  /**
   * Resolved on each get() rather than at construction, so creating the factory does not open or
   * build the menu database.
   */
  private final Provider<VideoMenuDataBase> menuDatabaseProvider;

  public VideoSectionModule_ProvideVideoMenuDatabaseFactory(
      Provider<VideoMenuDataBase> menuDatabaseProvider) {
    this.menuDatabaseProvider = menuDatabaseProvider;
  }

  @Override
  public VideoMenuDao get() {
    return provideVideoMenuDatabase(menuDatabaseProvider.get());
  }

  public static VideoSectionModule_ProvideVideoMenuDatabaseFactory create(
      Provider<VideoMenuDataBase> menuDatabaseProvider) {
    return new VideoSectionModule_ProvideVideoMenuDatabaseFactory(menuDatabaseProvider);
  }

  public static VideoMenuDao provideVideoMenuDatabase(VideoMenuDataBase menuDatabase) {
    return Preconditions.checkNotNullFromProvides(VideoSectionModule.INSTANCE.provideVideoMenuDatabase(menuDatabase));
  }
}
