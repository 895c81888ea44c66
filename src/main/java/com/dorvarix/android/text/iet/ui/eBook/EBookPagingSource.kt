package com.dorvarix.android.text.iet.ui.eBook

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.network.apiService.EBookService
import java.io.IOException
import retrofit2.HttpException

private const val DEFAULT_PAGE_START = 1

class EBookPagingSource(
    val bookCate: String,
    val bookAccess: String,
    val sort: String,
    var start: Int,
    var end: Int,
    val eBookService: EBookService
) : PagingSource<Int, EBook>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EBook> {
        // A null key marks the initial load, which starts at page 1.
        val page = params.key ?: DEFAULT_PAGE_START

        // Each page requests the next six books
        if (page == 1) {
            start = 1
            end = 6
        } else {
            // Ranges are derived from page, so pages 2 and 3 get 7–12
            // and 13–18 in whatever order they load.
            start = (page - 1) * 6 + 1
            end = page * 6
        }

        // Only IOException and HttpException become LoadResult.Error; any other exception
        // propagates to the caller.
        return try {
            val movies = eBookService.getEBookList(bookCate, bookAccess, sort, start, end)
            // An empty page leaves nextKey null, which ends paging; page 1 has no previous key.
            LoadResult.Page(
                data = movies,
                prevKey = if (page == DEFAULT_PAGE_START) null else page - 1,
                nextKey = if (movies.isNotEmpty()) page + 1 else null
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, EBook>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
