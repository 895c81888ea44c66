/*
 * Declares the suspend operations for a member's bookmarks. It covers adding one, reading them a
 * page at a time by content type, checking a set of them, and removing some or all. Both removals
 * report their outcome as a Boolean.
 */
package com.dorvarix.android.text.iet.repository.member.bookmark

import com.dorvarix.android.text.iet.model.bookmark.BookmarkCheckBody
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCreateDeleteBody
import com.dorvarix.android.text.iet.model.member.bookmark.Bookmark

interface BookmarkRepo {
    suspend fun createBookmark(body: BookmarkCreateDeleteBody): String
    suspend fun getBookmarks(contentType: String, page: Int): List<Bookmark>
    suspend fun checkBookmarks(body: BookmarkCheckBody): BookmarkCheckBody
    suspend fun deleteBookmarks(body: BookmarkCreateDeleteBody): Boolean
    suspend fun deleteAllBookmarks(contentType: String): Boolean
}
