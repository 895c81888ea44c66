/*
 * Shows the given paged e-books in the activity's two-column grid and logs under the tag
 * CateAccess; only the logged message differs from the other filter handlers.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.util.Log
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.ebook.EBookListAdapter
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.news.R

internal suspend fun EBookActivity.filterBookAccess(data: PagingData<EBook>) {

    Log.d("CateAccess", "bookAccess")
    // A new adapter is made on every call and replaces the one held in the field, so the earlier
    // adapter's items no longer back the grid.
    eBookListAdapter = EBookListAdapter(this)
    val layoutManager  = GridLayoutManager(mContext, 2)
    findViewById<RecyclerView>(R.id.eBookRecyclerView).layoutManager = layoutManager
    findViewById<RecyclerView>(R.id.eBookRecyclerView).adapter = eBookListAdapter
    eBookListAdapter.submitData(data)
}
