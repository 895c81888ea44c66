/*
 * Produces a BookmarkRepo from a BookmarkService and a FirebaseLogUtil. get resolves both through
 * their providers at call time and passes them to BookmarkModule's provideBookmarkRepo. The static
 * provideBookmarkRepo can be used directly when both objects are already at hand. The result is
 * null-checked before it is returned.
 */
package com.dorvarix.android.text.iet.di.member.bookmark;

import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService;
import com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepo;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarkModule_ProvideBookmarkRepoFactory implements Factory<BookmarkRepo> {
  private final Provider<BookmarkService> bookmarkServiceProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public BookmarkModule_ProvideBookmarkRepoFactory(
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  @Override
  public BookmarkRepo get() {
    // Each call resolves the two providers afresh. Whether the same repo comes back depends on
    // those providers and the module, not on this class.
    return provideBookmarkRepo(bookmarkServiceProvider.get(), firebaseLogUtilProvider.get());
  }

  public static BookmarkModule_ProvideBookmarkRepoFactory create(
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new BookmarkModule_ProvideBookmarkRepoFactory(bookmarkServiceProvider, firebaseLogUtilProvider);
  }

  public static BookmarkRepo provideBookmarkRepo(BookmarkService bookmarkService,
      FirebaseLogUtil firebaseLogUtil) {
    return Preconditions.checkNotNullFromProvides(BookmarkModule.INSTANCE.provideBookmarkRepo(bookmarkService, firebaseLogUtil));
  }
}
