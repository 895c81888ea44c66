/*
 * Implements the bookmark operations by forwarding each call to BookmarkService. Create and check
 * return the service result unchanged. The two delete calls turn the service's string reply into a
 * Boolean. The list call first logs two analytics events through the shared FirebaseLogUtil and
 * then fetches the page.
 */
package com.dorvarix.android.text.iet.repository.member.bookmark

import com.dorvarix.android.text.iet.model.bookmark.BookmarkCheckBody
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCreateDeleteBody
import com.dorvarix.android.text.iet.model.member.bookmark.Bookmark
import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil

class BookmarkRepoImpl constructor(
    private val bookmarkService: BookmarkService,
    private val firebaseLogUtil: FirebaseLogUtil
) : BookmarkRepo {

    override suspend fun createBookmark(body: BookmarkCreateDeleteBody): String {
        return bookmarkService.createBookmark(body)
    }

    override suspend fun getBookmarks(contentType: String, page: Int): MutableList<Bookmark> =
        with(firebaseLogUtil) {
            // Both events are built on the same FirebaseLogUtil instance, and clear() is called
            // before each one is assembled.
            clear()
            putString("screen_name", "bookmark")
            putString("content_type", "article")
            logEvent()

            clear()
            putString("screen_name", "bookmark")
            putString("position", page.toString())
            putString("content_type", "article")
            logEvent("listing_scroll")

            // A null response or a null bookmarks field yields an empty list instead of an error.
            // The result is copied into a MutableList, a narrower type that this override may
            // return in place of List.
            bookmarkService.getBookmarks(page, contentType)?.bookmarks.orEmpty().toMutableList()
        }

    override suspend fun checkBookmarks(body: BookmarkCheckBody): BookmarkCheckBody {
        return bookmarkService.checkBookmark(body)
    }

    override suspend fun deleteBookmarks(body: BookmarkCreateDeleteBody): Boolean {
        // Only an exact "success" reply counts as deleted, and any other string returns false.
        return bookmarkService.deleteBookmarks(body) == "success"
    }

    override suspend fun deleteAllBookmarks(contentType: String): Boolean {
        return bookmarkService.deleteAllBookmarks(contentType) == "success"
    }
}
