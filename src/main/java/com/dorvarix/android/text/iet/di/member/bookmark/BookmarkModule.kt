/*
 * Tells Dagger how to build the bookmark network service and the repository on top of it. The
 * service comes from the shared unqualified Retrofit, and the repository receives that service
 * plus the Firebase logging helper.
 */
package com.dorvarix.android.text.iet.di.member.bookmark

import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService
import com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepo
import com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepoImpl
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object BookmarkModule {
    @Provides
    fun provideBookmarkService(
        retrofit: Retrofit,
    ): BookmarkService = retrofit.create(BookmarkService::class.java)

    /**
     * Unscoped, so each injection point gets a freshly constructed BookmarkRepoImpl.
     */
    @Provides
    fun provideBookmarkRepo(
        bookmarkService: BookmarkService,
        firebaseLogUtil: FirebaseLogUtil,
    ): BookmarkRepo =
        BookmarkRepoImpl(
            bookmarkService = bookmarkService,
            firebaseLogUtil = firebaseLogUtil,
        )
}
