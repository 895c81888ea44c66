/*
 * Shows columnists as cards with an author name, a column name and an icon loaded by Picasso, and
 * sends a card tap to the callback with the column's search name and the adapter's item type.
 * Lists arrive through ListAdapter.submitList and are diffed by DiffCallback. onBindViewHolder
 * takes the item at the position and hands it to the inner holder, which reads the callback, the
 * colour flag and the preferences through its outer adapter reference.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ColumnistListingItemBinding
import com.squareup.picasso.Picasso

class ColumnListItemAdapter(
    val mContext: Context,
    val callback: NewsListAdapter.NewsListAdapterCallback?,
    val preferencesUtils: PreferencesUtils,
    val needChangeCardBackgroundColor: Boolean = false,
    val type: NewsListAdapter.ItemType
) :
    ListAdapter<ColumnistDisplayModel, ColumnListItemAdapter.ColumnistViewHolder>(DiffCallback) {

    inner class ColumnistViewHolder(val binding: ColumnistListingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: ColumnistDisplayModel) {
            val adapter = this@ColumnListItemAdapter
            // authorDisplay is shown unless it is null or empty, in which case authorName is shown
            // instead.
            binding.authorName.text =
                if (model.authorDisplay.isNullOrEmpty()) model.authorName else model.authorDisplay
            binding.columnistName.text = model.columnName
            // An empty URL loads the placeholder drawable directly, and a URL that fails to load
            // falls back to the same drawable.
            if (model.authorIconFullUrl.isNotEmpty()) {
                Picasso.get().load(model.authorIconFullUrl)
                    .error(R.drawable.channeliconspaidcolumn).into(binding.imageView)
            } else {
                Picasso.get().load(R.drawable.channeliconspaidcolumn).into(binding.imageView)

            }
            // The card is tinted only when the adapter was built with this flag; otherwise it
            // keeps the colour from its layout.
            if (adapter.needChangeCardBackgroundColor) {
                // A skin preference equal to "styleTwo" picks the dark grey, and any other value
                // picks the light grey.
                val bColor = Color.parseColor(if (adapter.preferencesUtils.skinChange.equals("styleTwo")) "#4a4848" else "#eaeaea")
                binding.card.setCardBackgroundColor(bColor)
            }
            // The listener is set again on every bind, so a recycled card reports the model it now
            // shows.
            binding.root.setOnClickListener {
                adapter.callback?.goToTemplateListByName(
                    model.searchColumnName,
                    adapter.type
                )
            }
        }
    }

    /**
     * Tells ListAdapter how to match rows when a new list is submitted, so it can work out
     * insertions, removals and changes.
     */
    object DiffCallback : DiffUtil.ItemCallback<ColumnistDisplayModel>() {
        /**
         * Items are matched by full equality, so a model whose fields changed is treated as a
         * removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: ColumnistDisplayModel, newItem: ColumnistDisplayModel): Boolean {
            return oldItem == newItem
        }

        /**
         * This is reached only for pairs that areItemsTheSame accepted, and it decides whether to
         * rebind by comparing column names.
         */
        override fun areContentsTheSame(oldItem: ColumnistDisplayModel, newItem: ColumnistDisplayModel): Boolean {
            return oldItem.columnName == newItem.columnName
        }
    }

    /**
     * The row is inflated with the adapter's context and is not attached, so RecyclerView can add
     * it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnistViewHolder {
        return ColumnistViewHolder(
            ColumnistListingItemBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ColumnistViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }
}
