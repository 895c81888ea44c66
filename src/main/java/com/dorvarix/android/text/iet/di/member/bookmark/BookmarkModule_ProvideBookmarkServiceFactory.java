/*
 * Supplies a BookmarkService by handing the provider's Retrofit to BookmarkModule's
 * provideBookmarkService and refusing a null result.
 */
package com.dorvarix.android.text.iet.di.member.bookmark;

import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookmarkModule_ProvideBookmarkServiceFactory implements Factory<BookmarkService> {
  /**
   * Kept as a provider so Retrofit is only requested when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BookmarkModule_ProvideBookmarkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarkService get() {
    return provideBookmarkService(retrofitProvider.get());
  }

  public static BookmarkModule_ProvideBookmarkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookmarkModule_ProvideBookmarkServiceFactory(retrofitProvider);
  }

  public static BookmarkService provideBookmarkService(Retrofit retrofit) {
    // Dagger's check throws NullPointerException if the module method returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(BookmarkModule.INSTANCE.provideBookmarkService(retrofit));
  }
}
