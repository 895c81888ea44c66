/*
 * Rebuilds the e-book grid with a fresh two-column layout and adapter, then hands it one set of
 * paged data.
 */
package com.dorvarix.android.text.iet.ui.eBook

import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.ebook.EBookListAdapter
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.news.R

private suspend fun EBookActivity.submitSortedEBooks(data: PagingData<EBook>) {
    // A new adapter is made on every call, so items from an earlier call are not carried over into
    // the grid.
    eBookListAdapter = EBookListAdapter(this)
    val manager = GridLayoutManager(mContext, 2)
    findViewById<RecyclerView>(R.id.eBookRecyclerView).layoutManager = manager
    findViewById<RecyclerView>(R.id.eBookRecyclerView).adapter = eBookListAdapter
    eBookListAdapter.submitData(data)
}
