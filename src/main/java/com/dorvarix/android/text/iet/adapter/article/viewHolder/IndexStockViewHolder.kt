/*
 * Binds market index data into an inner vertical list through IndexSliderAdapter. Each bind with
 * Index data replaces the layout manager and adapter, while any other data leaves the list as it
 * was.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.home.IndexSliderAdapter
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.network.apiModel.Index
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R

class IndexStockViewHolder(
    private val view: View,
    private val context: Context,
    private val articleSegments: List<Any?>,
    private val firebaseLogUtil: FirebaseLogUtil
) : RecyclerView.ViewHolder(view) {

    private val TAG = "IndexStockViewHolder"
    private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

    fun onBind(
        position: Int,
        data: Any?,
        mainContentResultModel: MainContentResultModel
    ) {
        // Null or any non-Index item returns without touching the inner list.
        if (data !is Index) {
            return
        }

        // Any exception from building or attaching the adapter is printed and swallowed, so the
        // row stays without a new adapter rather than crashing the outer list.
        try {
            Log.d(TAG, "IndexStockViewHolder $position")

            val adapter = IndexSliderAdapter(context, data)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
