/*
 * Lists the columns of one overview group and hides each card whose author name does not contain
 * the filter text; when the author name is empty, the display name is checked instead. The filter
 * and the group index are fixed when the adapter is built, so a new filter needs a new adapter. A
 * card tap reports the column name, and a subscribe tap reports the model, the group index and the
 * row's current position to ColumnOverviewItemCallback.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ColumnOverviewListingItemBinding
import com.squareup.picasso.Picasso

class ColumnOverviewFilteredAdapter(
    private val context: Context,
    private val callback: ColumnOverviewItemCallback?,
    private val filter: Editable?,
    private val index: Int
) : ListAdapter<Column, ColumnOverviewFilteredAdapter.ColumnOverviewListViewHolder>(DiffCallback) {

    inner class ColumnOverviewListViewHolder(val binding: ColumnOverviewListingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: Column) {
            val outer = this@ColumnOverviewFilteredAdapter
            // authorDisplay is preferred, and author is used when authorDisplay is null or empty.
            val authorName = if (!model.column.authorDisplay.isNullOrEmpty()) model.column.authorDisplay else model.column.author
            if (outer.filter != null) {
                // When authorName is non-empty, only it is searched; otherwise displayName is
                // searched, and a null or empty one hides the card. The match is case-sensitive,
                // for example "Li" matches "Lin" but not "lin".
                if (if (authorName.isNotEmpty()) authorName.contains(outer.filter) else model.column.displayName.isNullOrEmpty().not() && model.column.displayName?.contains(
                        outer.filter
                    ) == true
                ) {
                    binding.card.visibility = View.VISIBLE
                } else {
                    binding.card.visibility = View.GONE
                    // Returning early skips the rest of the binding, so a hidden card keeps the
                    // text, icon and listeners it had from an earlier bind while its slot stays in
                    // the adapter as GONE.
                    return
                }
            } else {
                binding.card.visibility = View.VISIBLE
            }
            binding.authorName.text = authorName
            binding.columnistName.text = model.column.displayName
            if (!model.column.authorIcon.isNullOrEmpty()) {
                Picasso.get().load(model.column.authorIcon).error(R.drawable.channeliconspaidcolumn)
                    .into(binding.imageView)
            } else {
                // Cancelling first stops an earlier Picasso request for a recycled row from
                // filling this view after it has been cleared.
                Picasso.get().cancelRequest(binding.imageView)
                binding.imageView.setImageDrawable(null)
            }
            binding.root.setOnClickListener {
                outer.callback?.onItemClicked(model.column.name)
            }
            // bindingAdapterPosition is read when the button is clicked, so it reflects any moves
            // since binding, and it can be RecyclerView.NO_POSITION while the layout is changing.
            binding.subBtn.setOnClickListener {
                outer.callback?.onSubscribeClicked(
                    model = model,
                    index = outer.index,
                    itemPosition = this.bindingAdapterPosition
                )
            }
            // The icon is set on every bind, so a recycled button matches this column's
            // subscription state.
            if (model.column.isSubscribed) {
                binding.subBtn.setImageDrawable(
                    AppCompatResources.getDrawable(
                        outer.context,
                        R.drawable.ic_columnist_subscription
                    )
                )
            } else {
                binding.subBtn.setImageDrawable(
                    AppCompatResources.getDrawable(
                        outer.context,
                        R.drawable.ic_columnist_info_unsubscription
                    )
                )
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Column>() {
        /**
         * Columns are matched by display name, so two columns with the same display name are
         * treated as one item.
         */
        override fun areItemsTheSame(oldItem: Column, newItem: Column): Boolean {
            return oldItem.column.displayName == newItem.column.displayName
        }

        /**
         * For matched rows, full equality decides whether to rebind, for example after
         * isSubscribed changes.
         */
        override fun areContentsTheSame(oldItem: Column, newItem: Column): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnOverviewListViewHolder {
        return ColumnOverviewListViewHolder(
            ColumnOverviewListingItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ColumnOverviewListViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }
}
