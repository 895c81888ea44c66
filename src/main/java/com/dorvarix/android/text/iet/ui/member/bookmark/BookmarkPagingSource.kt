package com.dorvarix.android.text.iet.ui.member.bookmark

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorvarix.android.text.iet.model.member.bookmark.Bookmark
import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil

import java.io.IOException

import retrofit2.HttpException

private const val DEFAULT_PAGE_INDEX = 1

@Deprecated("disabled paging source as it does not work properly for invalidate() to refresh list")
class BookmarkPagingSource (
    private val bookmarkService: BookmarkService,

    val firebaseLogUtil: FirebaseLogUtil,

    val contentType: String
) : PagingSource<Int, Bookmark>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Bookmark> {
        return try {
            // A null key marks the first load. Pages are numbered from 1, so page 1 has no
            // previous page.
            val currentKey = params.key ?: DEFAULT_PAGE_INDEX

            // ====================================================================================================
            // Firebase Log - start
            // ====================================================================================================

            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "bookmark")
            firebaseLogUtil.putString("content_type", "article")
            // This screen event is logged on every page load, not only the first one.
            firebaseLogUtil.logEvent()


            // The same util instance is reused, so it is cleared before the second event's
            // parameters are added.
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "bookmark")
            // The position is the page number, for example "3" for the third page, not an item
            // index.
            firebaseLogUtil.putString("position", currentKey.toString())
            firebaseLogUtil.putString("content_type", "article")

            firebaseLogUtil.logEvent("listing_scroll")

            // ====================================================================================================
            // Firebase Log - end
            // ====================================================================================================

            val response = bookmarkService.getBookmarks(currentKey, contentType)

            // Stop if next page is empty
            return LoadResult.Page(
                data = response?.bookmarks.orEmpty(),

                // Set the prevKey to null when it use the initial page index.
                prevKey = if (currentKey == DEFAULT_PAGE_INDEX) null else currentKey.minus(1),

                // Set the nextKey to null when there is no more pages to load.else set the nextKey parameter to the query page + 1.
                nextKey = if (!response?.bookmarks.isNullOrEmpty()) currentKey.plus(1) else null
            )

        } catch (exception: IOException) {
            // Only network and HTTP failures become an error page; any other exception is thrown
            // to the caller.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    /**
     * The refresh key is used for subsequent refresh calls to PagingSource.load after the initial load.
     * */
    override fun getRefreshKey(state: PagingState<Int, Bookmark>): Int? {
        // This finds the anchor's page number from its neighbours' keys. A prevKey of 2 gives page
        // 3. On page 1 the prevKey is null, so nextKey 2 minus 1 gives 1. Without an anchor the
        // result is null, and loading restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
