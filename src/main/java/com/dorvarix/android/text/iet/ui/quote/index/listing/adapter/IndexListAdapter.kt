/*
 * Shows GenAdapterModel rows in a RecyclerView, choosing the holder from each row's itemType,
 * which stores an ItemType ordinal. INDEX rows get an IndexViewHolder with this adapter and the
 * callback, and INDEX_LAST rows get an IndexLastViewHolder. Changes between lists are worked out
 * by IndexListDiffCallback.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.general.GenAdapterModel
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.viewHolder.IndexLastViewHolder
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.viewHolder.IndexViewHolder
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

class IndexListAdapter(
    val context: Context,
    private val indexViewHolderCallback: IndexViewHolder.IndexViewHolderCallback
) :
    ListAdapter<GenAdapterModel, RecyclerView.ViewHolder>(IndexListDiffCallback()) {

    /**
     * Rows store these ordinals as their itemType, so reordering the constants changes what
     * already-built rows mean.
     */
    enum class ItemType {
        INDEX, INDEX_LAST
    }

    /**
     * This is read once, when the adapter is created, so a later preference change only takes
     * effect if the property is assigned again.
     */
    var upDownColor: String = PreferencesUtils.getInstance(context).upDownColor

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.INDEX.ordinal) {
            val selfViewHolder = IndexViewHolder.create(parent,context,this, indexViewHolderCallback)
            selfViewHolder
        } else if (viewType == ItemType.INDEX_LAST.ordinal) {
            val selfViewHolder = IndexLastViewHolder.create(parent, context)
            selfViewHolder
        } else {
            val selfIndexViewHolder = IndexViewHolder.create(parent, context, this, indexViewHolderCallback)
            selfIndexViewHolder
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are neither type are left unbound.
        if (holder is IndexViewHolder) {
            holder.onBind(position, getItem(position).itemData)
        } else {
            (holder as? IndexLastViewHolder)?.onBind(position, getItem(position).itemData)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }
}
