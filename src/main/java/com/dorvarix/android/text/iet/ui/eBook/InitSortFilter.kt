/*
 * Sets up two horizontal filter rows, the main one and the sticky one. Each row gets its own
 * adapter, and both adapters are built from the same list object and this activity.
 */
package com.dorvarix.android.text.iet.ui.eBook

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.ebook.EBookFilterAdapter
import com.dorvarix.android.text.iet.model.ebook.EBookFilter
import com.dorvarix.news.R

internal suspend fun EBookActivity.initSortFilter(list : MutableList<EBookFilter>) {

    val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    eBookFilterAdapter = EBookFilterAdapter(mContext, list, this)
    findViewById<RecyclerView>(R.id.filterRecyclerView).layoutManager = linearLayoutManager
    findViewById<RecyclerView>(R.id.filterRecyclerView).adapter = eBookFilterAdapter

    // A second layout manager is needed because a LayoutManager can be attached to only one
    // RecyclerView at a time. Reusing the first one would fail.
    val linearLayoutManager2 = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    eBookFilterAdapter2 = EBookFilterAdapter(mContext, list, this)
    findViewById<RecyclerView>(R.id.stickyFilterRecyclerView).layoutManager = linearLayoutManager2
    findViewById<RecyclerView>(R.id.stickyFilterRecyclerView).adapter = eBookFilterAdapter2
}
