/*
 * Builds BookmarkViewModel instances for Dagger: get() asks the BookmarkRepo provider for a
 * repository on each call and passes it to the static newInstance, which calls the view model's
 * constructor.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

import com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkViewModel_Factory implements Factory<BookmarkViewModel> {
  private final Provider<BookmarkRepo> bookmarkRepoProvider;

  public BookmarkViewModel_Factory(Provider<BookmarkRepo> bookmarkRepoProvider) {
    this.bookmarkRepoProvider = bookmarkRepoProvider;
  }

  @Override
  public BookmarkViewModel get() {
    return newInstance(bookmarkRepoProvider.get());
  }

  public static BookmarkViewModel_Factory create(Provider<BookmarkRepo> bookmarkRepoProvider) {
    return new BookmarkViewModel_Factory(bookmarkRepoProvider);
  }

  /**
   * Takes an already resolved repository, so a caller that holds a BookmarkRepo can build the view
   * model without any provider.
   */
  public static BookmarkViewModel newInstance(BookmarkRepo bookmarkRepo) {
    return new BookmarkViewModel(bookmarkRepo);
  }
}
