/*
 * Makes the e-book list visible and fills it with paged data. It hides the empty-state text,
 * attaches a two-column grid with a new adapter, runs checkRefreshCall and submits the data last.
 */
package com.dorvarix.android.text.iet.ui.eBook

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.ebook.EBookListAdapter
import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.news.R

internal suspend fun EBookActivity.initBookList(data: PagingData<EBook>) {
    try{
        findViewById<RecyclerView>(R.id.eBookRecyclerView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.no_e_book).visibility = View.GONE
        val layoutManager  = GridLayoutManager(mContext, 2)
        eBookListAdapter = EBookListAdapter(this)
        findViewById<RecyclerView>(R.id.eBookRecyclerView).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.eBookRecyclerView).adapter = eBookListAdapter
        // This runs before submitData, so it is reached even if the submission later fails.
        checkRefreshCall()
        Log.d(TAG, "fetchBookList RefreshCall")

        eBookListAdapter.submitData(data)

    } catch (ex: Exception) {
        Log.e(TAG, "eBookListCallback Exception = " + ex)
    }
}
