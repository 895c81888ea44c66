/*
 * Handles the case named by its log message, "both null", by showing the paged e-books in a new
 * two-column grid like the other filter handlers.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.util.Log
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.ebook.EBookListAdapter
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.news.R

internal suspend fun EBookActivity.filterBothNull(data: PagingData<EBook>) {

    Log.d("CateAccess", "both null")
    eBookListAdapter = EBookListAdapter(this)
    val layoutManager  = GridLayoutManager(mContext, 2)
    findViewById<RecyclerView>(R.id.eBookRecyclerView).layoutManager = layoutManager
    findViewById<RecyclerView>(R.id.eBookRecyclerView).adapter = eBookListAdapter
    // Data goes in only after the adapter is attached to the RecyclerView, so the rows are bound
    // by the adapter the view is using.
    eBookListAdapter.submitData(data)
}
