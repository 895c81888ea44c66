/*
 * Fills the e-book grid for the category filter. It builds a fresh adapter, attaches it with a
 * two-column grid layout, then submits the paged data to it.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.util.Log
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.ebook.EBookListAdapter
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.news.R

internal suspend fun EBookActivity.filterBookCate(data: PagingData<EBook>) {

    Log.d("CateAccess", "bookCate")
    // The adapter is created before the view setup, so the RecyclerView below always receives the
    // adapter built in this call.
    eBookListAdapter = EBookListAdapter(this)
    val layoutManager  = GridLayoutManager(mContext, 2)
    findViewById<RecyclerView>(R.id.eBookRecyclerView).layoutManager = layoutManager
    findViewById<RecyclerView>(R.id.eBookRecyclerView).adapter = eBookListAdapter
    eBookListAdapter.submitData(data)
}
