/*
 * Binds a ranking widget from a list of Column. Each item whose name matches a stored favourite
 * subscription is marked as subscribed, and the list is shown through a ColumnRankingAdapter. When
 * the adapter reports a successful subscribe tap, a lambda flips isSubscribed on the matching item
 * in localData, resubmits the list and refreshes that row. The Column objects are changed in
 * place, so localData and the adapter's list hold the same instances.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.databinding.ColumnRankingViewBinding

class ColumnRankingViewHolder(private val context: Context, private val binding: ColumnRankingViewBinding, private val callback: NewsListAdapter.NewsListAdapterCallback?, private val preferencesUtils: PreferencesUtils): RecyclerView.ViewHolder(binding.root) {
    private var adapter : ColumnRankingAdapter? = null
    private var localData : List<Column>? = null
    fun onBind(data: List<Column>) {
        // A different list passed to onBind replaces the kept one; the same list is kept as is.
        if (localData !== data) {
            localData = data
            // Matching is by column.name and can only set the flag to true; a column missing from
            // the saved subscriptions keeps whatever flag it already had.
            val mySubed = preferencesUtils.myFavouriteSubscriptions.data.contents
            localData?.forEach { data ->
                val findInMySub = mySubed.firstOrNull {
                    it.column.name == data.column.name
                }
                if (findInMySub != null) {
                    data.column.isSubscribed = true
                }
            }
        }

        binding.apply {
            // A new adapter is built on every bind, even when the list is unchanged, and it
            // replaces the one the RecyclerView held.
            adapter = ColumnRankingAdapter(context, callback) { columnist, position ->
                // Toggle the subscription flag of the matching columnist in the local list
                val column = localData?.firstOrNull { data -> data.column.authorDisplay == columnist.authorDisplay }?.column
                // The first item whose authorDisplay matches is flipped, so true becomes false and
                // false becomes true.
                column?.isSubscribed = !(localData?.firstOrNull { data -> data.column.authorDisplay == columnist.authorDisplay }?.column?.isSubscribed ?: false)
                Log.d("debugAdd", "localData is $localData")
                // Submitting the same list instance makes ListAdapter skip diffing, and the change
                // was made in place anyway. notifyItemChanged is what forces the row to rebind and
                // redraw its subscribe icon.
                adapter?.submitList(localData)
                adapter?.notifyItemChanged(position)
            }

            binding.rankingRecyclerView.adapter = adapter
            // With no item animator, the forced refresh of a single row redraws it without a
            // change animation.
            binding.rankingRecyclerView.itemAnimator = null
            adapter?.submitList(localData)
        }
    }
}
