/*
 * Loads one sub-section's articles page by page for the Paging library, numbering pages from 1 and
 * linking them by neighbouring integers. Network and HTTP failures become error results instead of
 * exceptions.
 */
package com.dorvarix.android.text.iet.ui.subSection

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.network.apiService.SubSectionService
import java.io.IOException
import retrofit2.HttpException

private const val DEFAULT_PAGE_START = 1

class SubSectionPagingSource(
    private val subSectionApi: String,
    private val subSectionService: SubSectionService
) : PagingSource<Int, ArticleSegments>() {

    override fun getRefreshKey(state: PagingState<Int, ArticleSegments>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val article = state.closestPageToPosition(anchorPosition)
        // Recomputes the anchor page's own number: prevKey 2 gives 3; on page 1 prevKey is null,
        // so nextKey 2 minus 1 gives 1.
        if (article?.prevKey != null) {
            return article.prevKey?.plus(1)
        }
        return state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleSegments> {
        try {
            val page = params.key ?: DEFAULT_PAGE_START

            val articleList = subSectionService.getSubSectionListArticle(
                    subSectionApi,
                    page,
                    page
            )

            // An empty segments list stops further appends, and page 1 gets no previous key.
            return LoadResult.Page(
                    data = articleList.segments,
                    prevKey = if (page == DEFAULT_PAGE_START) null else page.minus(1),
                    nextKey = if (articleList.segments.isNotEmpty()) page.plus(1) else null
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
