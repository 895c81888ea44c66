/*
 * Fills a horizontal-style list of columnist cards, each showing the author name, column name and
 * an avatar resolved from a full URL or a built image path. Tapping a card asks the optional
 * callback to open the template list for that item's `searchColumnName`, tagged with the carousel
 * widget type and this adapter's `widgetTitle`. List updates are diffed by `DiffCallback`.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ColumnistCarouselListItemBinding
import com.squareup.picasso.Picasso

class ColumnistCarouselAdapter(val mContext: Context, val callback: NewsListAdapter.NewsListAdapterCallback?, val widgetTitle: String?) :
    ListAdapter<ColumnistDisplayModel, ColumnistCarouselAdapter.ColumnistCarouselViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<ColumnistDisplayModel>() {
        override fun areItemsTheSame(oldItem: ColumnistDisplayModel, newItem: ColumnistDisplayModel): Boolean {
            // Identity uses the model's own `equals`, so `areContentsTheSame` is only consulted
            // for pairs that already pass this check.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ColumnistDisplayModel, newItem: ColumnistDisplayModel): Boolean {
            return oldItem.columnName == newItem.columnName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnistCarouselViewHolder {
        // The layout is inflated with `mContext` rather than the parent's context, so it uses the
        // theme of the context passed in.
        val binding = ColumnistCarouselListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ColumnistCarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColumnistCarouselViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }



    inner class ColumnistCarouselViewHolder(val binding: ColumnistCarouselListItemBinding):
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each call rewrites the text, image and click listener, so nothing from a recycled row
         * survives.
         */
        fun onBind(item: ColumnistDisplayModel) = with(binding) {
            authorName.text = if (!item.authorDisplay.isNullOrEmpty()) {
                item.authorDisplay
            } else {
                item.authorName
            }

            columnistName.text = item.columnName

            val imageLink = if (item.authorIconFullUrl.isNotEmpty()) {
                item.authorIconFullUrl
            } else {
                // When there is no full URL, `ImagePathUtil` builds the path from the icon prefix,
                // icon name and `addImageSize`. Its result decides below whether anything is
                // loaded.
                ImagePathUtil.getImagePath(mContext, item.authorIconPrefix, item.authorIconName, item.addImageSize)
            }

            // When no path results, nothing is loaded and the image view is cleared.
            if (imageLink.isNotEmpty()) {
                Picasso.get()
                    .load(imageLink)
                    .error(R.drawable.channeliconspaidcolumn)
                    .into(imageView)
            } else {
                // Cancelling matters because a recycled view may still have a request pending from
                // its previous row, which could otherwise finish into this row later.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }

            // The listener captures the bound `item` itself. With a null `callback`, a tap only
            // writes the debug log.
            root.setOnClickListener {
                Log.d("debugCarou", "onclick and ${callback == null}")
                callback?.goToTemplateListByName(item.searchColumnName, NewsListAdapter.ItemType.COLUMN_CAROUSEL_LIST_WIDGET, widgetTitle)
            }
        }
    }
}
