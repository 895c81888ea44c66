/*
 * Declares e-book data access. It offers two one-shot suspending lists, one for the slider and one
 * for the filters. It also offers a paged book stream shaped by category, access, sort and range
 * arguments.
 */
package com.dorvarix.android.text.iet.repository.ebook

import androidx.paging.PagingData
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.model.ebook.EBookFilter
import kotlinx.coroutines.flow.Flow

interface EBookRepo {
    suspend fun getSliderEBookList(): List<EBook>
    suspend fun getEBookFilterList(): List<EBookFilter>
    fun getEBookList(
        bookcate: String,
        bookaccess: String,
        sort: String,
        start: Int,
        end: Int
    ): Flow<PagingData<EBook>>
}
