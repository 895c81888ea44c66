/*
 * Shows a ranked list of Column entries, one row each. A row has the column's display name, an
 * author name, an author icon loaded by Picasso with a fallback drawable, a subscribe button and a
 * rank marker. The first three positions get image badges and later rows get a number, so the
 * order of the submitted list is the ranking. Row taps and subscribe taps go to the optional
 * NewsListAdapterCallback. After a successful subscribe change, the row's columnist and position
 * are handed to updateList so the owner can update its data. The subscribe icon is redrawn from
 * isSubscribed on every bind.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ColumnRankingItemBinding
import com.squareup.picasso.Picasso

/**
 * With a null callback, row and subscribe taps do nothing and updateList is never reached.
 */
class ColumnRankingAdapter(private val context: Context, private val callback: NewsListAdapter.NewsListAdapterCallback?, internal val updateList: (ColumnistDisplayModel, Int) -> Unit): ListAdapter<Column, ColumnRankingAdapter.ColumnRankingItemViewHolder>(DiffCallback) {

    /**
     * Equality is used for both identity and contents, so a column whose fields differ counts as a
     * different item.
     */
    object DiffCallback : DiffUtil.ItemCallback<Column>() {
        override fun areItemsTheSame(oldItem: Column, newItem: Column): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Column, newItem: Column): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnRankingItemViewHolder {
        val binding = ColumnRankingItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ColumnRankingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColumnRankingItemViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    inner class ColumnRankingItemViewHolder(val binding: ColumnRankingItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Every bind sets text, icon, listeners and rank badge, so a recycled holder shows the
         * column it is currently bound to.
         */
        var isFirstInit = true
        fun onBind(model: Column, position: Int) {
            run {
                binding.columnItem.columnistName.text = model.column.displayName
                // authorDisplay is used when it has text; null or empty falls back to author, so
                // an authorDisplay of "" shows author.
                binding.columnItem.authorName.text = if (model.column.authorDisplay.isNullOrEmpty()) model.column.author else model.column.authorDisplay
                // With an empty icon URL, the pending Picasso request for this view is cancelled
                // first. Otherwise a load started for the column the holder showed before could
                // finish later and overwrite the fallback drawable.
                if (model.column.authorIcon.isNotEmpty()) {
                    Picasso.get().load(model.column.authorIcon).error(R.drawable.channeliconspaidcolumn).into(binding.columnItem.imageView)
                } else {
                    Picasso.get().cancelRequest(binding.columnItem.imageView)
                    binding.columnItem.imageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.channeliconspaidcolumn))
                }

                binding.root.setOnClickListener {
                    callback?.goToTemplateListByName(model.column.name, NewsListAdapter.ItemType.COLUMN_RANKING_WIDGET)
                }

                // Positions 0, 1 and 2 hide the number and show the no1, no2 and no3 images.
                // Position 3 hides the image and shows the text 4, because the number is position
                // plus one.
                when (absoluteAdapterPosition) {
                    0 -> {
                        binding.rankNum.visibility = View.GONE
                        binding.rankBackground.visibility = View.VISIBLE
                        binding.rankBackground.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.no1))
                    }
                    1 -> {
                        binding.rankNum.visibility = View.GONE
                        binding.rankBackground.visibility = View.VISIBLE
                        binding.rankBackground.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.no2))
                    }
                    2 -> {
                        binding.rankNum.visibility = View.GONE
                        binding.rankBackground.visibility = View.VISIBLE
                        binding.rankBackground.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.no3))
                    }
                    else -> {
                        // Every branch sets the visibility of both rankNum and rankBackground, so
                        // a recycled holder that showed a badge does not keep it.
                        binding.rankNum.visibility = View.VISIBLE
                        binding.rankNum.text = (position + 1).toString()
                        binding.rankNum.setTextColor(context.getColor(R.color.color_black_gray_FEFEFE))
                        binding.rankBackground.visibility = View.GONE
                    }
                }

                binding.columnItem.subBtn.setOnClickListener {
                    // The list is updated only when the callback reports success, using the
                    // position captured at bind.
                    callback?.onMyFavouriteColumnistClick(model.toColumnistDisplayModel()) { isSuc ->
                        if(isSuc){
                            // The model is converted again for updateList; this adapter never
                            // flips isSubscribed itself, so the icon only changes after the owner
                            // updates the data and this row is rebound.
                            updateList(model.toColumnistDisplayModel(), position)
                        }
                    }
                }
                isFirstInit = false
            }

            // Runs on every bind and reads isSubscribed as it is at that moment, so a flag changed
            // in place only shows once this row is bound again.
            updateSubBtn(model)
        }

        private fun updateSubBtn(data: Column) {
            Log.d("debugAdd", "${data.column.name} is Sub ${data.column.isSubscribed}")
            // Subscribed columns get the column_subed image and all others column_notsub; setting
            // one of the two each time keeps recycled rows correct.
            if (data.column.isSubscribed) {
                binding.columnItem.subBtn.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.column_subed))
            } else {
                binding.columnItem.subBtn.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.column_notsub))
            }
        }

    }
}
