/*
 * Declares the columnist operations: fetching favourites with an optional limit, adding and
 * removing a favourite by name, and listing all column overviews.
 */
package com.dorvarix.android.text.iet.repository.columnist

import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.model.columnist.ColumnOverviewModel

interface ColumnistRepo {
    suspend fun getMyFavouriteColumnist(limit: Int? = null) : MyFavouriteColumnistResponse?
    suspend fun createColumnist(name: String) : String?
    suspend fun deleteColumnist(name: String) : Boolean
    suspend fun getOverviewColumn(): List<ColumnOverviewModel>?
}
