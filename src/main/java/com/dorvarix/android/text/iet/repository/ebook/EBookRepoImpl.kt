/*
 * Serves e-book data by forwarding the slider and filter calls to the network service, where the
 * filter list comes from the service's sort-list call. Only the book list adds logic: it wraps the
 * data in a Paging 3 pager that captures the caller's arguments and hands them, with the same
 * service, to each new paging source.
 */
package com.dorvarix.android.text.iet.repository.ebook

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.model.ebook.EBookFilter
import com.dorvarix.android.text.iet.network.apiService.EBookService
import com.dorvarix.android.text.iet.ui.eBook.EBookPagingSource
import kotlinx.coroutines.flow.Flow

class EBookRepoImpl constructor(
    private val eBookService: EBookService
) : EBookRepo {

    override suspend fun getSliderEBookList(): List<EBook> {
        return eBookService.getSliderEBookList()
    }

    override suspend fun getEBookFilterList(): List<EBookFilter> {
        return eBookService.getBookSortList()
    }

    override fun getEBookList(
        bookcate: String,
        bookaccess: String,
        sort: String,
        start: Int,
        end: Int
    ): Flow<PagingData<EBook>> {
        // The factory builds a fresh source every time the pager asks for one, because a source
        // cannot be reused once it is invalidated. Pages request 20 items, and no placeholders
        // stand in for rows that are not loaded yet.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                EBookPagingSource(
                    bookcate,
                    bookaccess,
                    sort,
                    start,
                    end,
                    eBookService
                )
            }
        ).flow
    }

}
